/*
 * Four independent methods each split a fixed string with Java's String.split, sort the pieces in
 * a local array with a different simple sort, and then drop them. No state is shared, so calls may
 * come in any order. Java's split keeps a leading empty piece but drops trailing ones, which
 * decides how many pieces each phrase gives.
 */
package obvoza.ltecleanerfoss.sorting.stages.core;

/**
 * Sorts the parts of fixed strings split on "a", one stage per method.
 */
public final class StageRunner {

    /**
     * Bubble sorts the parts of a fixed string split on "a".
     */
    public final void sortParts() {
        // Seven pieces; sorted they read c, il, m, mmock_s, n_h, r, t.
        String[] parts = "catamaran_hammock_sail".split("a");
        for (int i = 0; i < parts.length - 1; i++) {
            for (int j = 0; j < parts.length - 1 - i; j++) {
                if (parts[j].compareTo(parts[j + 1]) > 0) {
                    String tmp = parts[j];
                    parts[j] = parts[j + 1];
                    parts[j + 1] = tmp;
                }
            }
        }
    }

    /**
     * Insertion sorts the pieces of a fixed string split on "a", longest piece first; pieces of
     * equal length keep their order.
     */
    public final void sortPieces() {
        // The leading a gives an empty first piece. With lengths 0, 1, 1, 6, 3, 1, 3, 1 the result
        // is nche_p, nor, _st, v, l, m, g, with the empty piece last.
        String[] pieces = "avalanche_panorama_stag".split("a");
        for (int i = 1; i < pieces.length; i++) {
            String key = pieces[i];
            int j = i - 1;
            // The strict < stops at a piece of equal length, which is why equal lengths keep their
            // order.
            while (j >= 0 && pieces[j].length() < key.length()) {
                pieces[j + 1] = pieces[j];
                j--;
            }
            pieces[j + 1] = key;
        }
    }

    /**
     * Selection sorts the tokens of a fixed string split on "a".
     */
    public final void sortTokens() {
        // Six pieces starting with an empty one, which sort to "", b, l, ne, scot_l, ster_m.
        String[] tokens = "alabaster_mascot_lane".split("a");
        for (int i = 0; i < tokens.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < tokens.length; j++) {
                if (tokens[j].compareTo(tokens[min]) < 0) {
                    min = j;
                }
            }
            String tmp = tokens[i];
            tokens[i] = tokens[min];
            tokens[min] = tmp;
        }
    }

    /**
     * Insertion sorts the words of a fixed phrase split on "a" in natural String order.
     */
    public final void sortWords() {
        // Sorted: _l, dor, j, m, ny, p, rd_m, t; compareTo ranks the underscore before lower-case
        // letters.
        String[] words = "pajama_lanyard_matador".split("a");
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
