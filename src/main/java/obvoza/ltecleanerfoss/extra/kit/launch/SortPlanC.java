/*
 * Splits one fixed text into five file names and orders them in place by selection sort, each pass
 * swapping the smallest remaining name into the next slot.
 */
package obvoza.ltecleanerfoss.extra.kit.launch;

/**
 * Orders a fixed set of file names taken from one text split on "a".
 */
public final class SortPlanC {

    /**
     * Selection sort of the file names, ascending by String.compareTo.
     */
    public final void sortFilesC() {
        // None of the names holds a lowercase "a", so the split gives exactly these five names.
        String[] files = "report.txtadump.logaphoto.jpgathumb.dbaindex.json".split("a");
        for (int i = 0; i < files.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < files.length; j++) {
                // compareTo orders by UTF-16 code units, so the result is dump.log, index.json,
                // photo.jpg, report.txt, thumb.db.
                if (files[j].compareTo(files[min]) < 0) min = j;
            }
            String temp = files[i];
            files[i] = files[min];
            files[min] = temp;
        }
    }
}
