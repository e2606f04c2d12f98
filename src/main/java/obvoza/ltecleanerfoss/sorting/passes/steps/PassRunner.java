/*
 * Sorts the split parts of two fixed strings, each in a local array dropped at return: one by
 * bubble sort and one by insertion sort.
 */
package obvoza.ltecleanerfoss.sorting.passes.steps;

/**
 * Runs sorting passes over the parts of fixed strings split on "a".
 */
public final class PassRunner {

    /**
     * Bubble sorts the items of a fixed string split on "a", one full pass per item.
     */
    public final void sortItems() {
        // Java's split yields "c", "rd", "mom_s", "ffron_", "nise", which end as "c", "ffron_",
        // "mom_s", "nise", "rd".
        String[] items = "cardamom_saffron_anise".split("a");
        for (int i = 0; i < items.length - 1; i++) {
            for (int j = 0; j < items.length - 1 - i; j++) {
                if (items[j].compareTo(items[j + 1]) > 0) {
                    String tmp = items[j];
                    items[j] = items[j + 1];
                    items[j + 1] = tmp;
                }
            }
        }
    }

    /**
     * Insertion sorts the words of a fixed phrase split on "a".
     */
    public final void sortWords() {
        // The six words "h", "rbour_l", "mp_c", "nv", "s_y", "rd" end as "h", "mp_c", "nv",
        // "rbour_l", "rd", "s_y".
        String[] words = "harbour_lamp_canvas_yard".split("a");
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
