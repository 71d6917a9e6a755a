package to.fire.mobile.sdk.base.util;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.model.data.Span;
import app.model.emoji.Scene;

public class CoreUtils {
	/**
	 * Thresholds are checked from smallest upward. Example: 90 minutes is past one hour but under
	 * 10 hours, giving "H:mm:ss".
	 */
	public static String getTimePattern(final long duration) {
		if (duration < DateFormatSteps.getDuration(DateFormatSteps.SEVERAL_MINUTES)) {
			// here we dont need the leading zero for minutes
			return ("m:ss");
		}
		if (duration < DateFormatSteps.getDuration(DateFormatSteps.LESS_THAN_HOUR)) {
			return ("mm:ss");
		}
		if (duration < DateFormatSteps.getDuration(DateFormatSteps.SEVERAL_HOURS)) {
			// and here we dont need it for hours
			return ("H:mm:ss");
		}
		if (duration < DateFormatSteps.getDuration(DateFormatSteps.LESS_THAN_DAY)) {
			return ("HH:mm:ss");
		}
		// Anything of 24 hours or more shows days.
		return ("dd:HH:mm:ss");
	}

	public static boolean isSameStep(final long first, final long second) {
		// The step boundaries differ from getTimePattern: anything under one hour counts as
		// SEVERAL_MINUTES.
		return DateFormatSteps.stepFor(first) == DateFormatSteps.stepFor(second);
	}

	/**
	 * Make {@link Span} list from list of {@link Scene}
	 *
	 * @param scenes   scenes to convert
	 * @param duration Total duration
	 *
	 * @return list of segments
	 */
	public static List<Span> buildSegments(List<Scene> scenes, long duration) {
		final List<Span> segments = new ArrayList<>();
		final int scenesCount = scenes.size();

		// Empty input gives an empty list, not a span covering the whole duration.
		if (scenesCount == 0) return segments;

		if (scenesCount == 1) {
			Scene scene = scenes.get(0);
			// A single scene spans from its position to the end and carries no type.
			segments.add(new Span((long) (scene.getPositionRatio() * duration), duration));
		} else {
			Scene scene = scenes.get(1);
			for (int i = 0; i < scenesCount - 1; i++) {
				Scene leftScene = scenes.get(i);
				Scene rightScene = scenes.get(i + 1);
				// Tracks the last scene for the trailing span.
				scene = rightScene;
				// Each span runs from one scene's position to the next and takes the left scene's
				// type. Example: ratios 0.2 and 0.5 over 1000 give the span 200 to 500.
				Span span = new Span((long) (leftScene.getPositionRatio() * duration),
						(long) (rightScene.getPositionRatio() * duration), leftScene.getType());
				segments.add(span);
			}
			// last segment runs from the last scene to the end
			segments.add(new Span((long) (scene.getPositionRatio() * duration), duration, scene.getType()));
		}

		return segments;

	}

	// region Time format
	public enum DateFormatSteps {
		SEVERAL_MINUTES(TimeUnit.MINUTES.toMillis(10)),
		LESS_THAN_HOUR(TimeUnit.HOURS.toMillis(1)),
		SEVERAL_HOURS(TimeUnit.HOURS.toMillis(10)),
		LESS_THAN_DAY(TimeUnit.HOURS.toMillis(24)),
		/**
		 * This equals LESS_THAN_DAY's 24 hours, and both are limits in milliseconds.
		 */
		MORE_THAN_DAY(TimeUnit.DAYS.toMillis(1));

		private long duration;

		DateFormatSteps(final long duration) {
			this.duration = duration;
		}

		public static long getDuration(DateFormatSteps step) {
			return step.duration;
		}

		public static DateFormatSteps stepFor(final long duration) {
			DateFormatSteps step = SEVERAL_MINUTES;
			// The second check makes the first redundant, since one hour is greater than 10
			// minutes.
			if (duration >= step.duration && duration >= LESS_THAN_HOUR.duration) {
				step = SEVERAL_HOURS;
				if (duration >= step.duration) {
					step = LESS_THAN_DAY;
					if (duration >= step.duration) step = MORE_THAN_DAY;
				}
			}
			return step;
		}
	}

	// endregion
}
