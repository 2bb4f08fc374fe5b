package com.pelnobex.android.latch.notifications.common;

import com.pelnobex.android.latch.LatchApplication;
import com.pelnobex.android.latch.helpers.ServiceProxy;
import com.pelnobex.android.latch.model.Latch;
import com.pelnobex.android.latch.model.TreeNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * What an alert screen shows about the latch a push message names: the service (operation_id)
 * and, when given, one of its operations (sub_operation_id), read from the latch manager.
 */
public final class LatchAlert {
    private final String latchId;
    private final String serviceName;
    private final String operationName;
    private final String imageUrl;
    private final String contactEmail;
    private final String contactPhone;
    private final boolean locked;
    private final List<String> closedParentIds;
    private final List<String> closedParentNames;

    private LatchAlert(Latch latch, String operationName) {
        this.latchId = latch.getId();
        this.serviceName = latch.getEffectiveName();
        this.operationName = operationName;
        this.imageUrl = latch.getImageUrl();
        this.contactEmail = latch.getContactEmail();
        this.contactPhone = latch.getContactPhone();
        this.locked = latch.getEffectiveStatus() == Latch.EffectiveStatus.CLOSE;
        List<String> ids = Collections.emptyList();
        List<String> names = Collections.emptyList();
        try {
            ids = latch.getClosedParentIds();
            names = latch.getClosedParentNames();
        } catch (RuntimeException e) {
            // A parent missing from the tree (it is being reloaded): no parents to open.
        }
        this.closedParentIds = ids;
        this.closedParentNames = names;
    }

    /**
     * The latch the alert is about (the operation when a sub_operation_id names one of the
     * service's operations, otherwise the service), or null when the latch manager doesn't know it.
     * With reload, a latch missing from the manager is looked for in the stored latches (which
     * reloads the manager and notifies its observers: not to be used from their update).
     */
    public static LatchAlert load(String operationId, String subOperationId, boolean reload) {
        ServiceProxy proxy = LatchApplication.getInstance().getLatchManager();
        if (subOperationId != null) {
            TreeNode operation = proxy.findService(subOperationId, reload);
            if (operation instanceof Latch) {
                return new LatchAlert((Latch) operation, operation.getDisplayName());
            }
        }
        TreeNode service = operationId == null ? null : proxy.findService(operationId, reload);
        return service instanceof Latch ? new LatchAlert((Latch) service, null) : null;
    }

    /** Opens the latch and its closed parents (the same request the old alert screen sent). */
    public void unblock() {
        ArrayList<String> ids = new ArrayList<>(closedParentIds);
        if (locked) {
            ids.add(latchId);
        }
        if (!ids.isEmpty()) {
            LatchApplication.getInstance().getLatchManager().setStatusForAll(ids, Latch.LockStatus.OPEN);
        }
    }

    /** Locks the latch. */
    public void block() {
        LatchApplication.getInstance().getLatchManager().setLatchStatus(latchId, Latch.LockStatus.CLOSE);
    }

    public String getLatchId() {
        return latchId;
    }

    public String getServiceName() {
        return serviceName;
    }

    /** The operation's name, or null when the alert is about the whole service. */
    public String getOperationName() {
        return operationName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContactEmail() {
        return contactEmail == null ? "" : contactEmail;
    }

    public String getContactPhone() {
        return contactPhone == null ? "" : contactPhone;
    }

    public boolean hasContact() {
        return !getContactEmail().isEmpty() || !getContactPhone().isEmpty();
    }

    public boolean isLocked() {
        return locked;
    }

    /** Names of the locked folders/latches above this one, which unblocking opens too. */
    public List<String> getClosedParentNames() {
        return closedParentNames;
    }
}
