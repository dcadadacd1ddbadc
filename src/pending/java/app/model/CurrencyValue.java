/*
 * Wraps an Android Bundle as a parcelable value with a numeric value, a currency string and
 * iteration over the Bundle's keys. Its parcel form writes a copy of the Bundle rather than the
 * held instance.
 */
package app.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.BaseParcelable;
import app.util.CommonUtils;

import java.util.Iterator;

public final class CurrencyValue extends BaseParcelable implements Iterable<String> {

    public static final Parcelable.Creator<CurrencyValue> CREATOR = new CurrencyValueCreator();
    public final Bundle bundle;

    public CurrencyValue(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Double getValue() {
        // Bundle.getDouble returns 0.0 for a missing key, so this boxed result is never null.
        return bundle.getDouble("value");
    }

    public final Bundle copyBundle() {
        return new Bundle(bundle);
    }

    public final String getCurrency() {
        return bundle.getString("currency");
    }

    @Override
    public final Iterator<String> iterator() {
        CurrencyValueIterator s = new CurrencyValueIterator();
        s.keys = bundle.keySet().iterator();
        return s;
    }

    @Override
    public final String toString() {
        return bundle.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = CommonUtils.beginObjectHeader(out, 20293);
        // The start returned by beginObjectHeader must reach finishObjectHeader so the header can
        // be closed around field 2.
        CommonUtils.writeBundle(out, 2, copyBundle());
        CommonUtils.finishObjectHeader(out, headerStart);
    }
}
