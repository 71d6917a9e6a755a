package app.rx.tracking

import app.rx.tracking.RxTrackable2.Defaults.clearAll as clearAllByDefault

interface TrackableMixin : RxTrackable2 {
	object Helper {
		/** Runs the default clearing of [RxTrackable2] on [trackable], not its own override. */
		fun clearAll(trackable: TrackableMixin) {
			// The alias avoids the member clearAll, which would win over a same-named extension.
			trackable.clearAllByDefault()
		}
	}
}
