/*
 * Runs a runtime permission request built with the fluent Request class. On API 23 and above, if
 * any listed permission is missing, a rationale dialog is shown first, and on confirmation the
 * system prompt is shown through RxPermissions; in every other case the request counts as granted
 * right away. The caller learns the outcome only through Request's granted or rejected, each of
 * which runs its own callback and then the completion callback.
 */
package to.fire.mobile.sdk.base.util;

import android.app.Activity;
import android.os.Build;

import com.annimon.stream.Stream;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import to.fire.mobile.sdk.base.R;

public class PermissionUtils {

	public static void requestPermissions(Request request) {
		Activity activity = request.getActivity();
		int message = request.getMessageId();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			RxPermissions rxPermissions = new RxPermissions(activity);
			// An empty permission list matches vacuously and goes straight to granted.
			if (!Stream.of(request.getRequiredPermissions()).allMatch(rxPermissions::isGranted)) {
				// The dialog is not cancelable, so one of its two buttons always decides the
				// outcome.
				Dialogs.alert(activity, R.string.need_permission, message)
						.setPositiveButton(R.string.request, (dialog, which) -> showSystemRequestDialog(request))
						.setNegativeButton(R.string.reject, (dialog, which) -> request.rejected())
						.setCancelable(false)
						.create().show();
			} else {
				request.granted();
			}
		} else {
			request.granted();
		}
	}

	private static void showSystemRequestDialog(Request request) {
		Activity activity = request.getActivity();
		RxPermissions rxPermissions = new RxPermissions(activity);
		// RxPermissions emits one combined result, which is true only when every listed permission
		// was granted.
		rxPermissions.request(Stream.of(request.getRequiredPermissions()).toArray(String[]::new))
				.subscribe(granted -> {
					if (granted) {
						request.granted();
					} else {
						request.rejected();
					}
				});
	}

	public static Request request(Activity activity) {
		return new Request().withActivity(activity);
	}

	public static class Request {

		private Activity mActivity;
		private int mMessageId;
		/**
		 * Callbacks default to no-ops, and the setters turn null back into a no-op, so granted and
		 * rejected can run them without checks.
		 */
		private Runnable mOnGrantedRunnable = () -> {};
		private Runnable mOnRejectedRunnable = () -> {};
		private Runnable mOnCompleteRunnable = () -> {};

		/**
		 * Duplicates are kept as added and passed on to the system request.
		 */
		private List<String> mRequiredPermissions = new ArrayList<>();

		public Request withActivity(Activity activity) {
			this.mActivity = activity;
			return this;
		}

		public Request withPermission(String permission) {
			mRequiredPermissions.add(permission);
			return this;
		}

		public Request withMessage(int message) {
			this.mMessageId = message;
			return this;
		}

		public Request onGranted(Runnable runnable) {
			mOnGrantedRunnable = runnable == null ? () -> {} : runnable;
			return this;
		}

		public Request onRejected(Runnable runnable) {
			mOnRejectedRunnable = runnable == null ? () -> {} : runnable;
			return this;
		}

		public Request onCompleted(Runnable runnable) {
			mOnCompleteRunnable = runnable == null ? () -> {} : runnable;
			return this;
		}

		public void request() {
			requestPermissions(this);
		}

		/**
		 * Replaces any earlier onGranted callback before starting the request.
		 */
		public void requestOnGranted(Runnable runnable) {
			onGranted(runnable);
			requestPermissions(this);
		}

		int getMessageId() {
			return mMessageId;
		}

		List<String> getRequiredPermissions() {
			return mRequiredPermissions;
		}

		Activity getActivity() {
			return mActivity;
		}

		/**
		 * The outcome callback runs before the completion callback.
		 */
		void granted() {
			mOnGrantedRunnable.run();
			mOnCompleteRunnable.run();
		}

		void rejected() {
			mOnRejectedRunnable.run();
			mOnCompleteRunnable.run();
		}

	}

}
