/*
 * Callback for taps and long presses on a list item, passing the view and its position.
 */
package com.mibefen.absenpegawaigos.interfaces;

import android.view.View;

public interface RecyclerViewItemClickListener {
    void onClick(View view, int position);
    void onLongClick(View view, int position);
}
