// A stand-in for AMap's CameraUpdate (com.amap.api.maps), written from its callers: where to move
// the camera (a target, and a zoom unless it keeps the current one).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
