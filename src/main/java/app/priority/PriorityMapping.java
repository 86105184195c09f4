/*
 * Keeps a two-way mapping between three Priority constants and the ints 0, 1 and 2. The static
 * block fills the forward map first and then builds the reverse table from it, so the two tables
 * stay in step.
 */
package app.priority;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.HashMap;

import transport.Priority;

public final class PriorityMapping {
	public static SparseArray<Priority> priorityByValue = new SparseArray<>();
	public static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

	static {
		valueByPriority.put(Priority.DEFAULT, 0);
		valueByPriority.put(Priority.VERY_LOW, 1);
		valueByPriority.put(Priority.HIGHEST, 2);

		for (Priority priority : valueByPriority.keySet()) {
			// SparseArray.append still inserts correctly when keys arrive out of order, so the
			// HashMap's iteration order does not matter.
			priorityByValue.append(valueByPriority.get(priority), priority);
		}
	}

	public static int toValue(@NonNull Priority priority) {
		Integer value = valueByPriority.get(priority);
		if (value == null) throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		return value;
	}

	@NonNull
	public static Priority fromValue(int value) {
		Priority priority = priorityByValue.get(value);
		// For example, fromValue(3) throws here because only 0, 1 and 2 are mapped.
		if (priority == null) throw new IllegalArgumentException("Unknown Priority for value " + value);
		return priority;
	}

}
