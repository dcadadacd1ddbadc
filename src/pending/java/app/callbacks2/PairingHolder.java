/*
 * Mutable holder for one PairingInterface; the field is null until assigned.
 */
package app.callbacks2;

import com.valtatix.android.pairing.client.PairingInterface;

public final class PairingHolder {
  public PairingInterface pairingInterface;
}
