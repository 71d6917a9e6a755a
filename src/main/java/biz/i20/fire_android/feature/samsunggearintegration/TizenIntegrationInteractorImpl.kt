/*
 * Connects a watch-side ProviderService to the app through Rx subjects. setProviderService
 * forwards the service's label, vote-variant, confirmation and heart-rate streams into local
 * subjects, and the observe methods expose them read-only; until a service is set those streams
 * get nothing from it. Vote events pass a filter and are then throttled, so only the first event
 * in each window of ADD_EMOJI_EVENT_THROTTLE_TIME_S seconds gets through. Outgoing calls reach the
 * service only once one is attached, and disconnect starts the service if none is attached yet.
 */
package biz.i20.fire_android.feature.samsunggearintegration

import android.content.Intent
import android.os.Build
import app.gear.integration.GearIntegration
import app.gear.event.NullGearEvent
import app.model.data.Result
import biz.i20.fire_android.application.FireApplication
import biz.i20.fire_android.feature.firebutton.model.VotesInteractor
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import to.fire.mobile.sdk.commentfield.CommentFieldVm
import java.util.concurrent.TimeUnit

class TizenIntegrationInteractorImpl : GearIntegration{

    /**
     * BehaviorSubjects replay their latest value, so late subscribers to availability, votes,
     * heart rate and the app-connected flag still get the current state, while PublishSubjects
     * drop events that arrive with no subscriber.
     */
    private var buttonEnabledSubject : BehaviorSubject<Boolean> = BehaviorSubject.create()
    private var voteSubject : BehaviorSubject<VotesInteractor.VoteData> = BehaviorSubject.create()
    private var labelsSubject : PublishSubject<Result<NullGearEvent>> =  PublishSubject.create()
    private var heartRateSubject : BehaviorSubject<Int> = BehaviorSubject.create()
    private val selectVoteVariantSubject : PublishSubject<Int> = PublishSubject.create()
    private val confirmVoteVariantSubject : PublishSubject<Boolean> = PublishSubject.create()

    private var providerService: ProviderService? = null
    private val needTrackHeartRate : BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Each call adds a new subscription to every service stream and keeps the earlier ones, so
     * after two calls each event is forwarded once per attached service.
     */
    override fun setProviderService(providerService: ProviderService) {
        this.providerService = providerService
        providerService.observeLabels()
                .subscribe(labelsSubject::onNext)

        providerService.observeSelectVoteVariant()
                .subscribe(selectVoteVariantSubject::onNext)

        providerService.observeConfirmVoteVariant()
                .subscribe(confirmVoteVariantSubject::onNext)

        providerService.observeHeartRate().subscribe(heartRateSubject::onNext)
    }

    /**
     * hide() returns a plain Observable, so callers can read the subject but cannot push values
     * into it.
     */
    override fun observeFireAvailability(): Observable<Boolean> = buttonEnabledSubject.hide()

    override fun connect() {
        buttonEnabledSubject.onNext(false)
    }
    override fun disconnect(){
        if (providerService == null){
            val context = FireApplication.getInstance()
            // From API 26, startForegroundService is used to start the service; the service then
            // has to call startForeground on itself shortly after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(Intent(context, ProviderService::class.java))
            else context.startService(Intent(context, ProviderService::class.java))
        }
        // True is emitted whether or not a service was just started.
        buttonEnabledSubject.onNext(true)
    }

    override fun observeVoteVariant(): Observable<Int> = selectVoteVariantSubject.hide()

    override fun observeVoteFinished(): Observable<Boolean> = confirmVoteVariantSubject.hide()

    // Failed responses always pass; successful ones only when the event is "fireUp"
    override fun observeVoteEvents(): Observable<Result<NullGearEvent>> = labelsSubject
                                                                                    .filter { response ->
                                                                                        if(!response.isSuccess) true
                                                                                        else response.value?.type == "fireUp"
                                                                                    }
                                                                                    .throttleFirst(CommentFieldVm.ADD_EMOJI_EVENT_THROTTLE_TIME_S,
                                                                                            TimeUnit.SECONDS)
    override fun observeVotes(): Observable<VotesInteractor.VoteData> = voteSubject.hide()



    override fun observeHeartRate(): Observable<Int> = heartRateSubject.hide()

    override fun observeAppConnected(): Observable<Boolean> = needTrackHeartRate.hide()

    override fun startHeartRateTracking(){
        needTrackHeartRate.onNext(false)
    }

    override fun stopHeartRateTracking(){
        needTrackHeartRate.onNext(true)
    }

    /**
     * Vote data enters voteSubject only through this method; no service stream feeds it.
     */
    override fun setVote(voteData: VotesInteractor.VoteData){
        voteSubject.onNext(voteData)
    }

    /**
     * The safe call means that while no service is attached the selection is dropped without any
     * error.
     */
    override fun selectVoteVariant(id: Int) {
        providerService?.sendVoteVariant(id)
    }

    override fun startVote() {
        providerService?.finishVote()
    }
}
