/*
 * Base for nodes in a tree of services that are linked by parent id, where the id "ROOT" stands
 * for the top. Each node has a default name, an optional custom name, an order and a list of app
 * strings. getPath looks up parents through the app-wide latch manager, so it only works once the
 * manager can resolve those ids.
 */
package com.pelnobex.android.latch.model;

import com.pelnobex.android.latch.LatchApplication;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class TreeNode implements Serializable{
    protected String id;
    protected String parentId;
    protected String defaultName = "";
    protected String customName = "";
    protected int order = 1000;
    protected ArrayList<String> apps;

    {
        // The instance initializer runs for every subclass constructor, so apps starts as an empty
        // list.
        apps = new ArrayList<String>();
    }

    public String getId() {
        return id;
    }

    public String getDefaultName() { return defaultName; }

    public int getOrder() {
        return order;
    }

    public String getParentId() {
        return parentId;
    }

    public ArrayList<String> getApps() {
        return apps;
    }

    /**
     * A non-null, non-empty custom name wins; otherwise the default name is shown.
     */
    public String getDisplayName() {
        if (this.customName != null && !"".equals(this.customName)) {
            return this.customName;
        } else {
            return defaultName;
        }
    }

    public boolean hasApps() {
        return apps != null && apps.size() > 0;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /**
     * Starts with this node's display name and walks up through parent ids until a lookup returns
     * null or reaches the node with id "ROOT".
     */
    public String getPath() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.getDisplayName());
        TreeNode l = LatchApplication.getInstance().getLatchManager().getServiceOrNull(getParentId());
        while (l != null && !l.getId().equals("ROOT")) {
            // Only an ancestor whose own parent is "ROOT" is prepended. For C under B under A
            // under ROOT, B is skipped and the result is "A / C".
            if (l.getParentId().equals("ROOT")) {
                sb.insert(0, " / ");
                sb.insert(0, l.getDisplayName());
            }
            l = LatchApplication.getInstance().getLatchManager().getServiceOrNull(l.getParentId());
        }
        return sb.toString();
    }

    public abstract TreeNode clone();
}
