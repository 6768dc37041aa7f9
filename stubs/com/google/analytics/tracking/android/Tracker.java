// Stand-in for Google Analytics v2 Tracker (not served by any registry): only what this app calls,
// written from the app's callers. sendEvent keeps each event in the public list events for a run to read.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Tracker {
	/** One sendEvent call. */
	public static final class Event {
		public final String category, action, label;
		public final Long value;

		Event(String category, String action, String label, Long value) {
			this.category = category;
			this.action = action;
			this.label = label;
			this.value = value;
		}

		@Override
		public String toString() {
			return category + "/" + action + "/" + label + "/" + value;
		}
	}

	/** Every event sent, oldest first. */
	public static final List<Event> events = Collections.synchronizedList(new ArrayList<Event>());

	public void sendEvent(String category, String action, String label, Long value) {
		events.add(new Event(category, action, label, value));
	}
}
