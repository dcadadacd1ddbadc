/*
 * Pairs a U1.y_2 style with an e1.f_2 value; both are final.
 */
package app.dispatch;

public final class StyledTextHolder {
    public final U1.y_2 style;
    public final e1.f_2 density;

    public StyledTextHolder(U1.y_2 style, e1.f_2 density) {
        this.style = style;
        this.density = density;
    }
}
