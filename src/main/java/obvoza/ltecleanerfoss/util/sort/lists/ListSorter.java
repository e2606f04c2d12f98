/*
 * Keeps one mutable word list that every method except sortUuids changes in place, so results
 * depend on call order. prepare restores phrase order, shuffle randomizes it, and the two sorts
 * reorder whatever the list holds. sortUuids uses only a local array.
 */
package obvoza.ltecleanerfoss.util.sort.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Holds the words of a fixed phrase and sorts or shuffles them in place. A new instance starts
 * with the words in phrase order.
 */
public final class ListSorter {
    /** Lowercase "a" separates the words: elm, birch, willow, pine, spruce. */
    private static final String PHRASE = "elmabirchawillowapineaspruce";

    /**
     * The ArrayList wrapper lets clear and addAll in prepare work; a bare Arrays.asList list is
     * fixed-size.
     */
    private final List<String> items = new ArrayList<String>(Arrays.asList(PHRASE.split("a")));

    /**
     * Resets the list to the words of the phrase in phrase order.
     */
    public final void prepare() {
        items.clear();
        items.addAll(Arrays.asList(PHRASE.split("a")));
    }

    /**
     * Puts the words in a random order.
     */
    public final void shuffle() {
        Collections.shuffle(items);
    }

    /**
     * Insertion-sorts the words ascending by String.compareTo.
     */
    public final void sortAscending() {
        for (int i = 1; i < items.size(); i++) {
            String key = items.get(i);
            int j = i - 1;
            // From phrase order this gives birch, elm, pine, spruce, willow. The strict > 0 stops
            // at equal words, so the sort is stable.
            while (j >= 0 && items.get(j).compareTo(key) > 0) {
                items.set(j + 1, items.get(j));
                j--;
            }
            items.set(j + 1, key);
        }
    }

    /**
     * Insertion-sorts the words descending by String.compareTo.
     */
    public final void sortDescending() {
        for (int i = 1; i < items.size(); i++) {
            String key = items.get(i);
            int j = i - 1;
            // The test is reversed from sortAscending, so phrase order becomes willow, spruce,
            // pine, elm, birch.
            while (j >= 0 && items.get(j).compareTo(key) < 0) {
                items.set(j + 1, items.get(j));
                j--;
            }
            items.set(j + 1, key);
        }
    }

    /**
     * Builds five random UUID strings and selection-sorts them ascending.
     */
    public final void sortUuids() {
        String[] uuids = new String[5];
        for (int i = 0; i < uuids.length; i++) {
            uuids[i] = UUID.randomUUID().toString();
        }
        for (int i = 0; i < uuids.length - 1; i++) {
            int min = i;
            for (int j = i + 1; j < uuids.length; j++) {
                // All the strings share the same length and hyphen positions, so compareTo orders
                // them by their hex digits from the left.
                if (uuids[j].compareTo(uuids[min]) < 0) {
                    min = j;
                }
            }
            String tmp = uuids[i];
            uuids[i] = uuids[min];
            uuids[min] = tmp;
        }
    }
}
