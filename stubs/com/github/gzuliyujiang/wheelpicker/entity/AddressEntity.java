// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.List;

/** A province, city or county; the wheel shows its name. */
public class AddressEntity implements TextProvider {
    private final String code;
    private final String name;
    private final List<AddressEntity> children;

    public AddressEntity(String code, String name, List<AddressEntity> children) {
        this.code = code;
        this.name = name;
        this.children = children;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public List<AddressEntity> getChildren() {
        return children;
    }

    @Override
    public String provideText() {
        return name;
    }
}
