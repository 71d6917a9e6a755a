/*
 * Builds the feed pieces around one VideoApi: seven provide methods each turn a VideoApi into a
 * different MainScreenViewModel, seven wrap methods put a presenter around a given
 * MainScreenViewModel, and providePipeline gathers seven MainScreenViewModel values with the
 * VideoApi and SessionManager into a BroadcastImporter. provideLoader separately builds a
 * CheckUpdatePresenter from a TitleProvider. Every method constructs new objects and the class
 * holds no fields, so a source, its presenter and the importer share an instance only if the same
 * object is passed to each.
 */
package app.di.module;

import app.animation.CollectionUtils;
import app.checkupdate.CheckUpdatePresenter;
import app.data.remote.comment.VideoApi;
import app.feature.feed.mvp.MainScreenViewModel;
import app.feature.main.BroadcastImporter;
import app.feature.main.feed.LiveBroadcastsInteractor;
import app.feature.main.feed.LiveBroadcastsPresenter;
import app.feature.share.api.TitleProvider;
import app.feed.fiery.FieryFeedPresenter;
import app.feed.fiery.FieryFeedSource;
import app.feed.list.FinishedBroadcastsInteractor;
import app.feed.list.FinishedBroadcastsPresenter;
import app.fires.feed.SpecialSectionDataSource;
import app.fires.feed.SpecialSectionPresenter;
import app.fires.myfires.MyFiresDataSource;
import app.fires.myfires.MyFiresSection;
import app.history.HistoryFeedSection;
import app.history.HistoryPresenter;
import app.main.MainFeedSection;
import app.main.MainPresenter;
import app.session.SessionManager;

public class NetworkModule {

    public CheckUpdatePresenter provideLoader(TitleProvider remote) {
        return new CheckUpdatePresenter(remote);
    }

    /**
     * The seven sources are told apart only by position, since all share the type
     * MainScreenViewModel.
     */
    public BroadcastImporter providePipeline(MainScreenViewModel firstSource,
                                      MainScreenViewModel secondSource,
                                      MainScreenViewModel thirdSource,
                                      MainScreenViewModel fourthSource,
                                      MainScreenViewModel fifthSource,
                                      MainScreenViewModel sixthSource,
                                      MainScreenViewModel seventhSource,
                                      VideoApi eventApi,
                                      SessionManager eventManager) {
        // The list is not in parameter order: thirdSource comes first, then secondSource, then
        // firstSource, then fourth through seventh. For example, whatever object arrives as
        // firstSource sits at index 2 of the list and thirdSource at index 0, so reordering
        // arguments here or at the call site changes the order BroadcastImporter sees.
        return new BroadcastImporter(CollectionUtils.listOf(
                        thirdSource,
                        secondSource,
                        firstSource,
                        fourthSource,
                        fifthSource,
                        sixthSource,
                        seventhSource),
                eventApi,
                eventManager);
    }

    public MainScreenViewModel provideFirstSource(VideoApi eventApi) {
        return new FieryFeedSource(eventApi);
    }

    /**
     * The parameter type is MainScreenViewModel, not FieryFeedSource, so any source can be wrapped
     * here; pairing it with provideFirstSource's result is up to the caller, and the same holds
     * for the other wrap methods.
     */
    public FieryFeedPresenter wrapFirstSource(MainScreenViewModel fieryFeedSource) {
        return new FieryFeedPresenter(fieryFeedSource);
    }

    public MainScreenViewModel provideSecondSource(VideoApi eventApi) {
        return new FinishedBroadcastsInteractor(eventApi);
    }

    public FinishedBroadcastsPresenter wrapSecondSource(MainScreenViewModel finishedBroadcastsInteractor) {
        return new FinishedBroadcastsPresenter(finishedBroadcastsInteractor);
    }

    public MainScreenViewModel provideThirdSource(VideoApi eventApi) {
        return new HistoryFeedSection(eventApi);
    }

    public HistoryPresenter wrapThirdSource(MainScreenViewModel historyFeedSection) {
        return new HistoryPresenter(historyFeedSection);
    }

    public MainScreenViewModel provideFourthSource(VideoApi eventApi) {
        return new LiveBroadcastsInteractor(eventApi);
    }

    public LiveBroadcastsPresenter wrapFourthSource(MainScreenViewModel liveBroadcastsInteractor) {
        return new LiveBroadcastsPresenter(liveBroadcastsInteractor);
    }

    public MainScreenViewModel provideFifthSource(VideoApi eventApi) {
        return new MainFeedSection(eventApi);
    }

    public MainPresenter wrapFifthSource(MainScreenViewModel mainFeedSection) {
        return new MainPresenter(mainFeedSection);
    }

    public MainScreenViewModel provideSixthSource(VideoApi eventApi) {
        return new MyFiresDataSource(eventApi);
    }

    public MyFiresSection wrapSixthSource(MainScreenViewModel myFiresDataSource) {
        return new MyFiresSection(myFiresDataSource);
    }

    public MainScreenViewModel provideSeventhSource(VideoApi eventApi) {
        return new SpecialSectionDataSource(eventApi);
    }

    public SpecialSectionPresenter wrapSeventhSource(MainScreenViewModel specialSectionDataSource) {
        return new SpecialSectionPresenter(specialSectionDataSource);
    }
}
