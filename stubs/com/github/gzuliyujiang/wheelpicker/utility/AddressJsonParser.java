// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelpicker.utility;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Reads a JSON array of provinces, each holding cities, each holding counties. */
public class AddressJsonParser {
    // Index 0 province, 1 city, 2 county.
    private final String[] code;
    private final String[] name;
    private final String[] child;

    private AddressJsonParser(Builder b) {
        code = b.code;
        name = b.name;
        child = b.child;
    }

    /**
     * Returns a plain tree of AddressEntity objects, whereas the library's parser returns
     * ProvinceEntity objects.
     */
    public List<AddressEntity> parseData(String json) throws JSONException {
        return parse(new JSONArray(json), 0);
    }

    private List<AddressEntity> parse(JSONArray array, int level) throws JSONException {
        List<AddressEntity> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject o = array.getJSONObject(i);
            List<AddressEntity> children = level < 2 ? parse(o.optJSONArray(child[level]), level + 1)
                    : new ArrayList<AddressEntity>();
            list.add(new AddressEntity(o.optString(code[level]), o.optString(name[level]), children));
        }
        return list;
    }

    public static class Builder {
        private final String[] code = {"code", "code", "code"};
        private final String[] name = {"name", "name", "name"};
        private final String[] child = {"children", "children"};

        public Builder provinceCodeField(String field) {
            code[0] = field;
            return this;
        }

        public Builder provinceNameField(String field) {
            name[0] = field;
            return this;
        }

        public Builder provinceChildField(String field) {
            child[0] = field;
            return this;
        }

        public Builder cityCodeField(String field) {
            code[1] = field;
            return this;
        }

        public Builder cityNameField(String field) {
            name[1] = field;
            return this;
        }

        public Builder cityChildField(String field) {
            child[1] = field;
            return this;
        }

        public Builder countyCodeField(String field) {
            code[2] = field;
            return this;
        }

        public Builder countyNameField(String field) {
            name[2] = field;
            return this;
        }

        public AddressJsonParser build() {
            return new AddressJsonParser(this);
        }
    }
}
