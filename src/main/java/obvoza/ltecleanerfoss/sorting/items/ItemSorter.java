/*
 * Holds the split parts in an ArrayList and insertion sorts them through get and set: "b", "nd",
 * "nn", "_p", "st", "_g", "l", "xy" end as "_g", "_p", "b", "l", "nd", "nn", "st", "xy".
 */
package obvoza.ltecleanerfoss.sorting.items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sorts a list of items taken from a fixed string split on "a".
 */
public final class ItemSorter {

    /**
     * Splits the string on "a" and insertion sorts the items in natural String order. Java's split
     * drops trailing empty items but keeps the empty ones between two neighbouring "a"s.
     */
    public final void sortItems() {
        List<String> items = new ArrayList<>(Arrays.asList("bandanna_pasta_galaxy".split("a")));
        for (int i = 1; i < items.size(); i++) {
            String key = items.get(i);
            int j = i - 1;
            while (j >= 0 && items.get(j).compareTo(key) > 0) {
                items.set(j + 1, items.get(j));
                j--;
            }
            items.set(j + 1, key);
        }
    }
}
