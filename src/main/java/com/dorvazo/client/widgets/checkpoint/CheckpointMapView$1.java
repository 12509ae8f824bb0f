package com.dorvazo.client.widgets.checkpoint;

import android.view.View;

/**
 * Click handler for one marker, forwarding it with its index to the map's callback.
 */
public class CheckpointMapView$1 implements View.OnClickListener {

    public CheckPointView point;
    public int index;
    public CheckpointMapView mapView;

    @Override
    public void onClick(View v) {
        // Taps are ignored while no callback is set.
        if (CheckpointMapView.getCallback(mapView) != null) {
            CheckpointMapView.getCallback(mapView).onItemClick(point, index);
        }
    }
}
