// A stand-in for the app's loose listener.RecyclerViewListener (not a published library), written
// from its callers: the item click callback of the K adapters. Java, so implementers may declare
// the view as View or View?.
package listener;

import android.view.View;

public interface RecyclerViewListener {

    interface OnItemClickListener {
        void OnItemClick(View view, int position);
    }
}
