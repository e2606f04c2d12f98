/*
 * Sorts the split parts of two fixed strings in local arrays: one by selection sort, one by
 * insertion sort.
 */
package obvoza.ltecleanerfoss.sorting.passes.steps;

/**
 * Sorts tokens and words taken from fixed strings split on "a", one step at a time.
 */
public final class StepRunner {

    /**
     * Selection sorts the tokens of a fixed string split on "a": each step moves the smallest
     * remaining token to the front of the unsorted range.
     */
    public final void sortTokens() {
        // Java's split drops the empty part after the final "a", leaving "t", "rm", "c_j",
        // "velin_pl", "z", which end as "c_j", "rm", "t", "velin_pl", "z".
        String[] tokens = "tarmac_javelin_plaza".split("a");
        for (int i = 0; i < tokens.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < tokens.length; j++) {
                if (tokens[j].compareTo(tokens[min]) < 0) {
                    min = j;
                }
            }
            // Also swaps when min equals i, which leaves the array unchanged.
            String tmp = tokens[i];
            tokens[i] = tokens[min];
            tokens[min] = tmp;
        }
    }

    /**
     * Insertion sorts the words of a fixed phrase split on "a".
     */
    public final void sortWords() {
        // The seven words "s", "g", "_gr", "n", "ry_k", "y", "k" end as "_gr", "g", "k", "n",
        // "ry_k", "s", "y".
        String[] words = "saga_granary_kayak".split("a");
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
