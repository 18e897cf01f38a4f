// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;

public interface OnAddressPickedListener {
    void onAddressPicked(AddressEntity province, AddressEntity city, AddressEntity county);
}
