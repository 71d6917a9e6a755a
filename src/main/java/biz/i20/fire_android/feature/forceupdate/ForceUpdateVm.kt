/*
 * Shows an update dialog that cannot be cancelled, built from texts passed as intent extras, with
 * string resources used for any blank or missing text. The accept button calls the presenter's
 * checkUpdate and the reject button calls skipUpdate. The presenter then calls back through
 * openUrl, openMarket or closeApp. openUrl falls back to openMarket when the link cannot be
 * parsed, and the screen's navigator forwards only back-style commands.
 */
package biz.i20.fire_android.feature.forceupdate

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ParseException
import android.net.Uri
import android.os.Bundle
import app.ui.binding2.FrameBaseBinding
import app.checkupdate.CheckUpdatePresenter
import app.checkupdate.CheckUpdateView
import app.model.response.AppConfigResponse
import app.ui.base.ForceUpdateNavigator
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.base.BaseActivity
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import app.animation.DialogUtils
import to.fire.mobile.R

class ForceUpdateVm : BaseActivity<FrameBaseBinding>(), CheckUpdateView {

    lateinit var presenter: CheckUpdatePresenter

    companion object {
        private const val TITLE_KEY = "EXTRA_TITLE"
        private const val MESSAGE_KEY = "EXTRA_MESSAGE"
        private const val ACCEPT_BUTTON_KEY = "EXTRA_BUTTON_ACCEPT"
        private const val REJECT_BUTTON_KEY = "EXTRA_BUTTON_REJECT"

        /**
         * Stores the four config texts under the private keys that initView reads back; run yields
         * the Intent because putExtra returns its receiver.
         */
        fun createIntent(context: Context, updateInfo: AppConfigResponse.AndroidConfig) = Intent(context, ForceUpdateVm::class.java).run {
            putExtra(TITLE_KEY, updateInfo.title)
            putExtra(MESSAGE_KEY, updateInfo.message)
            putExtra(ACCEPT_BUTTON_KEY, updateInfo.buttonOk)
            putExtra(REJECT_BUTTON_KEY, updateInfo.buttonCancel)
        }
    }

    /**
     * If the link fails to parse, the store page opens instead; if no app handles the view intent,
     * the error is only logged and nothing opens.
     */
    override fun openUrl(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ParseException) {
            openMarket()
        } catch (e: NullPointerException) {
            openMarket()
        } catch (e: ActivityNotFoundException) {
            timber.log.Timber.e(e)
        }
    }

    fun resolvePresenter(): CheckUpdatePresenter = FireApplication.getAppComponent().checkUpdatePresenter()

    override fun closeApp() {
        // Asks the application to finish its activities rather than finishing only this screen.
        FireApplication.instance.finishAllActivities()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val title = intent.getStringExtra(TITLE_KEY)
        val message = intent.getStringExtra(MESSAGE_KEY)
        val acceptButton = intent.getStringExtra(ACCEPT_BUTTON_KEY)
        val rejectButton = intent.getStringExtra(REJECT_BUTTON_KEY)

        val dialog = DialogUtils.createDialogBuilder(this).run {
            // Each extra is used only when it has non-whitespace content, so a title of "  " shows
            // the resource title.
            setTitle(if (title.isNullOrBlank()) getString(R.string.force_update_title) else title)
            setMessage(if (message.isNullOrBlank()) getString(R.string.force_update_message) else message)
            setPositiveButton(if (acceptButton.isNullOrBlank()) getString(R.string.force_update_button_accept) else acceptButton) { _, _ -> presenter.checkUpdate() }
            setNegativeButton(if (rejectButton.isNullOrBlank()) getString(R.string.force_update_button_reject) else rejectButton) { _, _ -> presenter.skipUpdate() }
            // The back key cannot dismiss the dialog, so the user has to choose one of the two
            // buttons.
            setCancelable(false)
            create()
        }
        dialog.show()
    }

    override fun openMarket() {
        try {
            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=to.fire.mobile"))
            val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=to.fire.mobile"))
            // A null from resolveActivity means no installed app handles the market scheme, so the
            // web intent starts instead; a missing handler for the chosen intent is only logged.
            startActivity(if (packageManager.resolveActivity(marketIntent, 0) == null) webIntent else marketIntent)
        } catch (e: ActivityNotFoundException) {
            timber.log.Timber.e(e)
        }
    }

    override fun createNavigator(): Navigator = object : ForceUpdateNavigator(this, R.id.root) {
        // Only BackTo and Back commands reach the base navigator.
        override fun applyCommand(command: Command) {
            // Other navigation commands are ignored on this screen.
            when (command) {
                is BackTo -> super.applyCommand(command)
                is Back -> super.applyCommand(command)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.view_force_update
}
