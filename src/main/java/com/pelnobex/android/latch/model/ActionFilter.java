/*
 * Models the kinds of history actions that can be filtered, and an on/off filter for each kind.
 * Each ActionType pairs an icon, title, row background and color resource, and it maps a server
 * event name and value to a type. Display text and icons are resolved through one Resources object
 * taken from the application instance when the enum class loads. Filters are built from lists of
 * type names, and those names are the same strings that HistoryLog compares against. Type names
 * are matched with toString, which here equals the constant name because no constant overrides it.
 */
package com.pelnobex.android.latch.model;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.R;

import java.util.ArrayList;
import java.util.List;

public class ActionFilter {
    public static enum ActionType{
        /**
         * Each constant's arguments are, in order: icon drawable, title string, row background
         * drawable and color. Only the icon and title are read by methods shown here.
         */
        OPERATION_LOCK(R.drawable.ic_op_locked, R.string.l_operation_lock, R.drawable.round_corner_l_row_lock, R.color.log_lock),
        OPERATION_UNLOCK(R.drawable.ic_op_unlocked, R.string.l_operation_unlock, R.drawable.round_corner_l_row_unlock, R.color.log_unlock),
        ACCESS_INTENT(R.drawable.ic_access_attemp, R.string.l_access_intent, R.drawable.round_corner_l_row_acc_intent, R.color.log_acc_intent),
        ACCESS_SERVICE(R.drawable.ic_access_service, R.string.l_access_service, R.drawable.round_corner_l_row_acc_service, R.color.log_acc_service),
        SERVICE_DISABLED(R.drawable.ic_service_disabled,  R.string.l_service_disabled, R.drawable.round_corner_l_row_serv_disabled, R.color.log_serv_disabled),
        SERVICE_ENABLED(R.drawable.ic_service_new_service, R.string.l_service_enabled, R.drawable.round_corner_l_row_serv_enabled, R.color.log_serv_enablog),
        LATCH_MODIFY(R.drawable.ic_latch_modified, R.string.l_latch_modify, R.drawable.round_corner_l_row_latch_modify, R.color.log_latch_modify),
        TOTP_SHOW(R.drawable.ic_totp_show, R.string.l_totp_shown, R.drawable.round_corner_l_row_totp_shown, R.color.log_totp_shown);

        private final int iconRes;
        private final int titleRes;
        private final int backgroundRes;
        private final int colorRes;

        /**
         * Resolved once, when ActionType is first used, so LatchApplication.getInstance() and its
         * app context must already be available at that point.
         */
        private static Resources resources = LatchApplication.getInstance().getAppContext().getResources();

        ActionType(int iconRes, int titleRes, int backgroundRes, int colorRes) {
            this.iconRes = iconRes;
            this.titleRes =titleRes;
            this.backgroundRes = backgroundRes;
            this.colorRes = colorRes;
        }

        /**
         * Maps a server action and value to a type. For example, ("STATUS_REQUEST", "off") gives
         * ACCESS_INTENT, while ("USER_UPDATE", "on") gives OPERATION_UNLOCK. LATCH_DISABLED,
         * LATCH_ENABLED, DEVELOPER_UPDATE and TOTP_SHOW ignore the value.
         */
        public static ActionType fromLatchEvent(String action, String value) {
            if (action.equals("LATCH_DISABLED")) {
                return SERVICE_DISABLED;
            } else if (action.equals("LATCH_ENABLED")) {
                return SERVICE_ENABLED;
            } else if (action.equals("USER_UPDATE") && value.equals("on")) {
                return OPERATION_UNLOCK;
            } else if (action.equals("USER_UPDATE") && value.equals("off")) {
                return OPERATION_LOCK;
            } else if (action.equals("STATUS_REQUEST") && value.equals("on")) {
                return ACCESS_SERVICE;
            } else if (action.equals("STATUS_REQUEST") && value.equals("off")) {
                return ACCESS_INTENT;
            } else if (action.equals("DEVELOPER_UPDATE")) {
                return LATCH_MODIFY;
            } else if (action.equals("TOTP_SHOW")) {
                return TOTP_SHOW;
            }
            // Any other action, or a USER_UPDATE or STATUS_REQUEST whose value is neither "on" nor
            // "off", gives null; HistoryEntry uses that null to drop the entry.
            return null;
        }

        public Drawable getIcon() {
            return resources.getDrawable(iconRes);
        }

        public String getTitle() {
            return resources.getString(titleRes);
        }
    }

    /**
     * A filter pairs one action type with whether entries of that type are shown.
     */
    private ActionType type;
    private boolean enabled;
    /**
     * Holds one filter per action type, all disabled; it is filled once by the static block below.
     */
    private static List<ActionFilter> all;

    static {
        // The filters follow the declaration order of ActionType.values().
        all = new ArrayList<ActionFilter>();
        for (ActionType action : ActionType.values()) {
            all.add(new ActionFilter(action, false));
        }
    }

    public ActionFilter(ActionType action, boolean enabled) {
        this.type = action;
        this.enabled = enabled;
    }

    /**
     * Joins every type name in declaration order and leaves a trailing comma, for example
     * "OPERATION_LOCK,OPERATION_UNLOCK,...,TOTP_SHOW,".
     */
    public static String joinTypeNames() {

        String result = "";
        for (ActionType f : ActionType.values()) {
            result += f.toString() + ",";
        }
        return result;
    }
    /**
     * Always returns one filter per action type, in declaration order. A type is enabled only when
     * its exact name is in the given list.
     */
    public static List<ActionFilter> filtersFrom(List<String> filters) {
        List<ActionFilter> list = new ArrayList<ActionFilter>();

        for (ActionType type : ActionType.values()) {
            // Unknown names in the list are ignored, and a name listed twice has the same effect
            // as listing it once.
            boolean enabled = filters.contains(type.toString());
            list.add(new ActionFilter(type, enabled));
        }
        return list;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Drawable getIcon() {
        return type.getIcon();
    }

    public String getTitle() {
        return type.getTitle();
    }

    public ActionType getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
