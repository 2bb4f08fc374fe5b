/*
 * Holds a usage summary, a list of history entries and an optional list of action type names used
 * as filters. A null filter list means no filtering. In that case both the history and the summary
 * are returned as given. Otherwise both are narrowed to the named types, and the names are
 * compared with ActionType constant names.
 */
package com.pelnobex.android.latch.model;

import java.util.ArrayList;
import java.util.List;

public class HistoryLog {
    private UsageStats source;
    private List<String> filters;
    private List<HistoryEntry> history;


    public HistoryLog(final UsageStats source, final List<HistoryEntry> history, final List<String> filters) {
        this.source = source;
        this.history = history;
        this.filters = filters;
    }

    /**
     * Copies into the destination only the counter that matches one type name; names that match no
     * ActionType are ignored.
     */
    private void applyOperation(String type, UsageStats source, UsageStats destination) {
        if (type.equals(ActionFilter.ActionType.OPERATION_LOCK.name())) {
            destination.setUpdatesOff(source.getUpdatesOff());
        } else if (type.equals(ActionFilter.ActionType.OPERATION_UNLOCK.name())) {
            destination.setUpdatesOn(source.getUpdatesOn());
        } else if (type.equals(ActionFilter.ActionType.ACCESS_INTENT.name())) {
            destination.setStatusOff(source.getStatusOff());
        } else if (type.equals(ActionFilter.ActionType.ACCESS_SERVICE.name())) {
            destination.setStatusOn(source.getStatusOn());
        } else if (type.equals(ActionFilter.ActionType.SERVICE_ENABLED.name())) {
            destination.setEnabled(source.getEnabled());
        } else if (type.equals(ActionFilter.ActionType.SERVICE_DISABLED.name())) {
            destination.setDisabled(source.getDisabled());
        } else if (type.equals(ActionFilter.ActionType.LATCH_MODIFY.name())) {
            // LATCH_MODIFY adds both external counters and stores the sum in extUpdatesOn. For
            // example, off 2 plus on 3 stores 5.
            destination.setExtUpdatesOn(source.getExtUpdatesOff() + source.getExtUpdatesOn());
        } else if (type.equals(ActionFilter.ActionType.TOTP_SHOW.name())) {
            destination.setTotpShows(source.getTotpShows());
        }
    }

    public List<HistoryEntry> getFilteredHistory() {
        // Returns the same list object that was passed in, not a copy.
        if (filters == null) {
            return history;
        }
        List<HistoryEntry> result = new ArrayList<HistoryEntry>();
        for (HistoryEntry item : history) {
            // Entries with a null action never pass a non-null filter list. An empty filter list
            // therefore yields an empty result.
            if (item.getAction() != null && filters.contains(item.getAction().toString())) {
                result.add(item);
            }
        }
        return result;

    }

    public void setFilters(List<String> actionFilters) {
        this.filters = actionFilters;
    }

    /**
     * Returns the original summary object when filters are null; otherwise it returns a new
     * object.
     */
    public UsageStats buildSummary() {
        if (this.filters == null) {
            return source;
        } else {
            // The new UsageStats only gets values for the filtered types; every other counter
            // keeps whatever a fresh UsageStats holds.
            UsageStats s = new UsageStats();
            for (String f : filters) {
                applyOperation(f, source, s);
            }
            return s;
        }
    }
}
