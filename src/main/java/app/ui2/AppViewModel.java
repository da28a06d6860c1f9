/*
 * Holds the paging state for an app list: a loading flag, a status value, a phase counter and the
 * loaded items. reset swaps the status, empties the list and notifies every pending adapter, then
 * starts a fresh load through startJob, which cancels any running job before launching a new one.
 */
package app.ui2;

import app.audit.AuditAppInfo;
import app.net.NetClient;
import app.ui.StateHolder;
import data.state.ItemList;
import data.state.ItemRef;
import data.state.ObservableValue;
import kotlinx.coroutines.Job;
import recycler.RecyclerAdapter;
import ui.adapter.ViewGroupAdapter;

import java.util.ArrayList;

public final class AppViewModel extends StateHolder {
    public final ObservableValue loading;
    public int phase;
    public final ItemList items;
    public Job job;
    public final ObservableValue state2;

    public final void reset(AuditAppInfo.Status status) {
        // Loading is cleared first because startJob returns early while it is true, and reset
        // would otherwise start no new load.
        this.loading.setValue(false);
        this.state2.setValue(status);
        this.phase = 1;
        ItemList items = this.items;
        // The size is taken before clearing so adapters hear the old count; with 30 items they get
        // notifyItemRangeRemoved(0, 30).
        int size = items.items.size();
        items.items.clear();
        ArrayList arrayList = items.pending;
        int size2 = arrayList.size();
        for (int i = 0; i < size2; i++) {
            RecyclerAdapter adapter = (ViewGroupAdapter) (ItemRef) arrayList.get(i);
            adapter.getClass();
            adapter.observable.notifyItemRangeRemoved(0, size);
        }
        startJob();
    }

    public final void startJob() {
        if (((Boolean) this.loading.getValue()).booleanValue()) {
            return;
        }
        Job job = this.job;
        if (job != null) {
            // Cancels the previous load before a new PageLoader job replaces it in the job field.
            job.cancel(null);
        }
        PageLoader pageLoader = new PageLoader(this, null);
        this.job = NetClient.startClient(this.state, pageLoader);
    }

    public AppViewModel() {
        ObservableValue observableValue = new ObservableValue(Boolean.FALSE);
        this.loading = observableValue;
        Object obj = AuditAppInfo.Status.Companion;
        obj.getClass();
        ObservableValue observableValue2 = new ObservableValue(AuditAppInfo.Status.fromRaw(0));
        this.state2 = observableValue2;
        this.phase = 1;
        this.items = new ItemList(null, 1, null);
    }
}
