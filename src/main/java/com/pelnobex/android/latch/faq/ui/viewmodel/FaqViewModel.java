/*
 * Holds the FAQ screen's state in a single StateFlow of FaqUiState and replaces it on each event.
 * Construction starts a fetch, and the response is parsed with Moshi into transfer objects and
 * flattened into sections of subsections of answers. The navigation methods move typeSection
 * between MENU, LIST and DETAILS, and updateSearchText filters every answer across all sections.
 * canClose walks those steps back one at a time, clearing an active search before leaving the
 * see-all menu.
 */
package com.pelnobex.android.latch.faq.ui.viewmodel;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.pelnobex.android.latch.api.LatchApiClient;
import com.pelnobex.android.latch.api.callback.ApiResponse;
import com.pelnobex.android.latch.api.callback.BaseCallback;
import com.pelnobex.android.latch.faq.domain.FaqInfoItem;
import com.pelnobex.android.latch.faq.domain.FaqSection;
import com.pelnobex.android.latch.faq.domain.FaqSubsection;
import com.pelnobex.android.latch.faq.network.FaqInfoBluePrintsDTO;
import com.pelnobex.android.latch.faq.network.FaqInfoDTO;
import com.pelnobex.android.latch.faq.network.FaqInfoEntryDTO;
import com.pelnobex.android.latch.faq.network.FaqInfoSectionDTO;
import com.pelnobex.android.latch.faq.network.FaqInfoSubsectionDTO;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The FAQ, read from the server: its sections, the answers of one section, one answer, and a
 * search over all answers. Back goes up one level (canClose says whether it was at the top).
 */
@HiltViewModel
public class FaqViewModel extends ViewModel implements DefaultLifecycleObserver {
    private final MutableStateFlow<FaqUiState> uiState = StateFlowKt.MutableStateFlow(FaqUiState.initial());

    @Inject
    public FaqViewModel() {
        // The fetch starts as soon as the view model exists.
        load();
    }

    public StateFlow<FaqUiState> getUiState() {
        return uiState;
    }

    public void load() {
        FaqUiState state = uiState.getValue();
        // Marks loading and clears a previous failure while keeping the old title and sections, so
        // a retry after an error still shows the earlier content until the answer arrives.
        uiState.setValue(state.withContent(true, false, state.getTitle(), state.getSections()));
        LatchApiClient.fetchFaq(new BaseCallback() {
            @Override
            public void onResponse(int status, ApiResponse response) {
                // An unsuccessful response, missing data or a parse error all leave faq null and
                // end in the failed state below.
                FaqInfoDTO faq = null;
                if (response.isSuccess() && response.getData() != null) {
                    try {
                        // The data is turned back into a JSON string and parsed against
                        // FaqInfoDTO. A new Moshi instance is built for each response.
                        faq = new Moshi.Builder().build().adapter(FaqInfoDTO.class).fromJson(response.getData().toString());
                    } catch (IOException | RuntimeException e) {
                        faq = null;
                    }
                }
                // The state is read again here rather than reused from before the call, so any
                // navigation or search done while the fetch ran is kept.
                FaqUiState current = uiState.getValue();
                // On failure the previous title and sections stay. On success a null name becomes
                // an empty title.
                uiState.setValue(faq == null
                        ? current.withContent(false, true, current.getTitle(), current.getSections())
                        : current.withContent(false, false, faq.getName() == null ? "" : faq.getName(), toSections(faq)));
            }
        });
    }

    /**
     * Flattens the sections of every blueprint into one list in server order. A null list at any
     * level counts as empty.
     */
    private static List<FaqSection> toSections(FaqInfoDTO faq) {
        List<FaqSection> sections = new ArrayList<>();
        for (Object blueprint : nonNull(faq.getBlueprints())) {
            // Elements at these levels come out as Object and are cast to the transfer type of
            // that level.
            for (Object sectionObject : nonNull(((FaqInfoBluePrintsDTO) blueprint).getSections())) {
                FaqInfoSectionDTO section = (FaqInfoSectionDTO) sectionObject;
                List<FaqSubsection> subsections = new ArrayList<>();
                for (Object subsectionObject : nonNull(section.getSections())) {
                    FaqInfoSubsectionDTO subsection = (FaqInfoSubsectionDTO) subsectionObject;
                    List<FaqInfoItem> entries = new ArrayList<>();
                    for (FaqInfoEntryDTO entry : nonNull(subsection.getEntries())) {
                        entries.add(new FaqInfoItem(entry.getId(), entry.getTitle(), entry.getFormat(), entry.getContent()));
                    }
                    // A subsection with non-empty text becomes an answer of its own, with the
                    // subsection's id and title. Null or empty text leaves its content null, and
                    // allItems then skips it.
                    String content = subsection.getContent();
                    subsections.add(new FaqSubsection(subsection.getId(), subsection.getTitle(),
                            content == null || content.isEmpty() ? null
                                    : new FaqInfoItem(subsection.getId(), subsection.getTitle(), subsection.getFormat(), content),
                            entries));
                }
                sections.add(new FaqSection(section.getId(), section.getTitle(), section.getSubtitle(), subsections));
            }
        }
        return sections;
    }

    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /** All answers: subsection texts and entries, in order. */
    private List<FaqInfoItem> allItems() {
        // Reads the current sections, so a search made before the first load finishes finds
        // nothing.
        List<FaqInfoItem> items = new ArrayList<>();
        for (FaqSection section : uiState.getValue().getSections()) {
            for (FaqSubsection subsection : section.getSubsections()) {
                if (subsection.getContent() != null) {
                    items.add(subsection.getContent());
                }
                items.addAll(subsection.getEntries());
            }
        }
        return items;
    }

    public void onSeeAllSections() {
        // Opens the full section menu and drops any selection.
        uiState.setValue(uiState.getValue().withNavigation(FaqTypeSection.MENU, FaqInnerNav.FROM_SEE_ALL_SECTIONS, null, null));
    }

    /** Opens a section's answers, from the menu or (fromSeeAll) from the list of all sections. */
    public void onSelectSubsection(int index, boolean fromSeeAll) {
        FaqUiState state = uiState.getValue();
        // An index outside the current sections changes nothing.
        if (index < 0 || index >= state.getSections().size()) {
            return;
        }
        uiState.setValue(state.withNavigation(FaqTypeSection.LIST,
                fromSeeAll ? FaqInnerNav.FROM_SEE_ALL_SECTIONS : FaqInnerNav.FROM_TITLE_SECTION,
                state.getSections().get(index), null));
    }

    public void onSelectEntry(FaqInfoItem item) {
        FaqUiState state = uiState.getValue();
        // Keeps the section and innerNav, so Back from DETAILS returns to the same list. An answer
        // picked from search results has no section, and Back then leads to the menu.
        uiState.setValue(state.withNavigation(FaqTypeSection.DETAILS, state.getInnerNav(), state.getSelectedSection(), item));
    }

    public void updateSearchText(String text) {
        // Matching ignores case in the device locale and ignores surrounding spaces. For example,
        // "  Pass " becomes "pass" and matches an answer titled "Password" or one whose text
        // contains "pass".
        String query = text.trim().toLowerCase(Locale.getDefault());
        List<FaqInfoItem> results = new ArrayList<>();
        if (!query.isEmpty()) {
            for (FaqInfoItem item : allItems()) {
                if (item.getTitle().toLowerCase(Locale.getDefault()).contains(query)
                        || item.getContent().toLowerCase(Locale.getDefault()).contains(query)) {
                    results.add(item);
                }
            }
        }
        // The untrimmed text is stored, so the field shows exactly what was typed.
        FaqUiState state = uiState.getValue().withSearch(text, results);
        // A non-empty query jumps to the menu, where the results are shown, dropping the selected
        // section and answer but keeping innerNav. An empty query leaves navigation alone and
        // clears the results.
        uiState.setValue(query.isEmpty() ? state
                : state.withNavigation(FaqTypeSection.MENU, state.getInnerNav(), null, null));
    }

    public void onCloseSearchBoxClicked() {
        // Clears only the text and results; navigation stays where it is.
        uiState.setValue(uiState.getValue().withSearch("", Collections.emptyList()));
    }

    /**
     * Back: goes up one level and answers false, or answers true at the top, where the screen may
     * close.
     */
    public boolean canClose() {
        FaqUiState state = uiState.getValue();
        switch (state.getTypeSection()) {
            case DETAILS:
                // An answer opened from a section's list goes back to that list. One opened with
                // no section (from the search results) goes back to the menu.
                uiState.setValue(state.withNavigation(state.getSelectedSection() != null ? FaqTypeSection.LIST : FaqTypeSection.MENU,
                        state.getInnerNav(), state.getSelectedSection(), null));
                return false;
            case LIST:
                // Leaving a list reached from all sections returns to the full menu. Leaving one
                // reached from the short menu resets innerNav to NONE.
                uiState.setValue(state.withNavigation(FaqTypeSection.MENU,
                        state.getInnerNav() == FaqInnerNav.FROM_SEE_ALL_SECTIONS ? FaqInnerNav.FROM_SEE_ALL_SECTIONS : FaqInnerNav.NONE,
                        null, null));
                return false;
            default:
                // At the menu, Back first closes an active search, then falls back from the full
                // section list to the short one. Only after both does it report true.
                if (!state.getSearchText().isEmpty()) {
                    onCloseSearchBoxClicked();
                    return false;
                }
                if (state.getInnerNav() == FaqInnerNav.FROM_SEE_ALL_SECTIONS) {
                    uiState.setValue(state.withNavigation(FaqTypeSection.MENU, FaqInnerNav.NONE, null, null));
                    return false;
                }
                return true;
        }
    }
}
