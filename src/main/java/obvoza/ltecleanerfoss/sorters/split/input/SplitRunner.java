/*
 * Insertion sorts a fixed text's pieces in a local array: split gives "cob", "lt spire", "m", "rsh
 * willow" and "ember flint", which end as "cob", "ember flint", "lt spire", "m", "rsh willow".
 */
package obvoza.ltecleanerfoss.sorters.split.input;

/**
 * Splits a fixed text on "a" and sorts the pieces on each call; nothing is kept between calls.
 */
public final class SplitRunner {

    /**
     * Insertion sort over the words of a fixed text split on "a".
     */
    public final void process() {
        String[] words = "cobalt spireamarsh willowaember flint".split("a");
        for (int i = 1; i < words.length; i++) {
            String key = words[i];
            int j = i - 1;
            while (j >= 0 && words[j].compareTo(key) > 0) {
                words[j + 1] = words[j];
                j--;
            }
            words[j + 1] = key;
        }
    }
}
