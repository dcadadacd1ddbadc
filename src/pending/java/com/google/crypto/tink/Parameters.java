/*
 * Shared base whose classId picks the behavior toString uses, and which supplies signed
 * elliptic-curve scalar multiplication on top of a subclass routine for positive scalars.
 */
package com.google.crypto.tink;

import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.math.BigInteger;
import java.util.Map;

import org.bouncycastle.math.ec.ECPoint;

/** Shared base of several merged classes; {@code classId} selects the variant. */
public abstract class Parameters {
  public final int classId;

  public Parameters(int classId) {
    this.classId = classId;
  }

  /**
   * A zero scalar or an infinite point yields the curve's infinity. Otherwise the subclass
   * multiplies by |k| and the sign is applied afterwards, so k = -3 computes 3·P and then negates
   * it. A result that fails the curve check throws.
   */
  public final ECPoint multiply(ECPoint point, BigInteger k) {
    int signum = k.signum();
    if (signum != 0 && !point.isInfinity()) {
      ECPoint result = multiplyPositive(point, k.abs());
      if (signum <= 0) {
        result = result.negate();
      }
      if (!result.isValid()) {
        throw new IllegalStateException("Invalid result");
      }
      return result;
    }
    return point.getCurve().getInfinity();
  }

  @Override
  public String toString() {
    // Only classId 3 prints the backing map returned by delegate().
    switch (classId) {
      case 3:
        return delegate().toString();
      default:
        return super.toString();
    }
  }

  public abstract void captureValues(TransitionValues transitionValues);

  public abstract Map delegate();

  public abstract void getPropagationProperties();

  public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition,
      TransitionValues startValues, TransitionValues endValues);

  public abstract ECPoint multiplyPositive(ECPoint point, BigInteger k);
}
