// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/** Province, city and county wheels filled from a JSON asset. */
public class AddressPicker extends PickerDialog {
    private final LinkageWheelLayout wheelLayout;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        bodyView.addView(wheelLayout);
    }

    /** Only mode 0 (province, city and county) exists here. */
    public void setAddressMode(String assetFileName, int mode, AddressJsonParser parser) {
        try (InputStream in = activity.getAssets().open(assetFileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            wheelLayout.setData(parser.parseData(out.toString("UTF-8")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public WheelView getFirstWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getSecondWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    public WheelView getThirdWheelView() {
        return wheelLayout.getThirdWheelView();
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the starting selection too, so a listener can show it at once.
        wheelLayout.notifySelected();
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onAddressPicked((AddressEntity) getFirstWheelView().getCurrentItem(),
                    (AddressEntity) getSecondWheelView().getCurrentItem(),
                    (AddressEntity) getThirdWheelView().getCurrentItem());
        }
    }
}
