/*
 * Immutable snapshot of the FAQ screen that FaqViewModel publishes. Each change builds a new
 * instance through one of the three with-methods, and each of them replaces one group of fields
 * (content, navigation or search) and carries the rest over. getMenuSections and
 * getCanSeeAllSections both derive from sections and innerNav together, so the menu shows at most
 * MENU_SECTIONS entries until the see-all navigation is set.
 */
package com.pelnobex.android.latch.faq.ui.viewmodel;

import com.pelnobex.android.latch.faq.domain.FaqInfoItem;
import com.pelnobex.android.latch.faq.domain.FaqSection;

import java.util.Collections;
import java.util.List;

/**
 * The FAQ screen as shown. typeSection: MENU (the sections; all of them when innerNav is
 * FROM_SEE_ALL_SECTIONS, else the first few), LIST (one section's answers, reached from the menu
 * (FROM_TITLE_SECTION) or from all sections (FROM_SEE_ALL_SECTIONS)) or DETAILS (one answer). A
 * non-empty search text shows the matching answers in the menu.
 */
public final class FaqUiState {
    /**
     * Cut-off for the short menu. With 6 sections and innerNav NONE, the menu lists sections 0 to
     * 3 and offers see-all. With 4 or fewer sections it lists them all and offers nothing more.
     */
    public static final int MENU_SECTIONS = 4;

    private final boolean loading;
    private final boolean failed;
    private final String title;
    private final List<FaqSection> sections;
    private final FaqTypeSection typeSection;
    private final FaqInnerNav innerNav;
    private final FaqSection selectedSection;
    private final FaqInfoItem selectedItem;
    private final String searchText;
    private final List<FaqInfoItem> searchResults;

    public FaqUiState(boolean loading, boolean failed, String title, List<FaqSection> sections, FaqTypeSection typeSection,
                      FaqInnerNav innerNav, FaqSection selectedSection, FaqInfoItem selectedItem, String searchText,
                      List<FaqInfoItem> searchResults) {
        this.loading = loading;
        this.failed = failed;
        this.title = title;
        this.sections = sections;
        this.typeSection = typeSection;
        this.innerNav = innerNav;
        this.selectedSection = selectedSection;
        this.selectedItem = selectedItem;
        this.searchText = searchText;
        this.searchResults = searchResults;
    }

    /**
     * Start state: loading with no content, the menu at its top level, nothing selected and no
     * search. Only code in this package can build it.
     */
    static FaqUiState initial() {
        return new FaqUiState(true, false, "", Collections.emptyList(), FaqTypeSection.MENU, FaqInnerNav.NONE, null, null,
                "", Collections.emptyList());
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFailed() {
        return failed;
    }

    public String getTitle() {
        return title;
    }

    public List<FaqSection> getSections() {
        return sections;
    }

    /** The sections the menu lists now. */
    public List<FaqSection> getMenuSections() {
        // subList returns a view backed by sections, not a copy. The two conditions mirror
        // getCanSeeAllSections, so the see-all option shows exactly when this list is cut short.
        return innerNav == FaqInnerNav.FROM_SEE_ALL_SECTIONS || sections.size() <= MENU_SECTIONS
                ? sections : sections.subList(0, MENU_SECTIONS);
    }

    public boolean getCanSeeAllSections() {
        return innerNav != FaqInnerNav.FROM_SEE_ALL_SECTIONS && sections.size() > MENU_SECTIONS;
    }

    public FaqTypeSection getTypeSection() {
        return typeSection;
    }

    public FaqInnerNav getInnerNav() {
        return innerNav;
    }

    public FaqSection getSelectedSection() {
        return selectedSection;
    }

    public FaqInfoItem getSelectedItem() {
        return selectedItem;
    }

    public String getSearchText() {
        return searchText;
    }

    public List<FaqInfoItem> getSearchResults() {
        return searchResults;
    }

    /**
     * Replaces loading, failure, title and sections together. Navigation and search stay as they
     * were, so a reload does not move the user.
     */
    FaqUiState withContent(boolean loading, boolean failed, String title, List<FaqSection> sections) {
        return new FaqUiState(loading, failed, title, sections, typeSection, innerNav, selectedSection, selectedItem,
                searchText, searchResults);
    }

    /**
     * Used for every move between MENU, LIST and DETAILS. Callers pass null for the selections
     * that the target level drops.
     */
    FaqUiState withNavigation(FaqTypeSection typeSection, FaqInnerNav innerNav, FaqSection selectedSection,
                              FaqInfoItem selectedItem) {
        return new FaqUiState(loading, failed, title, sections, typeSection, innerNav, selectedSection, selectedItem,
                searchText, searchResults);
    }

    /**
     * Stores the raw search text next to its results. The caller decides separately whether to
     * move the navigation.
     */
    FaqUiState withSearch(String searchText, List<FaqInfoItem> searchResults) {
        return new FaqUiState(loading, failed, title, sections, typeSection, innerNav, selectedSection, selectedItem,
                searchText, searchResults);
    }
}
