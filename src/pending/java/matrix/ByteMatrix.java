/*
 * Either a grid of bytes or a duration spec that delegates to a tween, depending on which
 * constructor runs. Width and height double as duration and delay for the spec interface. The cell
 * methods and the text rendering apply only to the byte grid.
 */
package matrix;

import motion.DurationSpec;
import motion.EasingCurve;
import motion.SpecAdapter;
import motion.TimedTween;
import motion.VectorValue;

// Holds either a byte grid (kind_default) or a spec adapter (kind_animation) in the same data field.
public final class ByteMatrix implements DurationSpec {

    /**
     * Set once by the constructor. Only toString checks it; the other methods cast data without
     * checking.
     */
    public final int kind;

    public ByteMatrix(int width, int height) {
        this.kind = kind_default;
        // Rows come first, so data[y][x] addresses column x of row y.
        this.data = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public ByteMatrix(int width, int height, EasingCurve easing) {
        this.kind = kind_animation;
        this.width = width;
        this.height = height;
        // Width and height feed the tween here and are also what getDuration and getDelay report.
        this.data = new SpecAdapter<>(new TimedTween(width, height, easing));
    }

    private static final int kind_default = 0;
    private static final int kind_animation = 1;


    @Override
    public int getDuration() {
        return this.width;
    }

    @Override
    public int getDelay() {
        return this.height;
    }

    @Override
    public VectorValue getValueAt(long j, VectorValue initial, VectorValue target, VectorValue velocity) {
        // Valid only for the animation kind; on a grid instance the cast throws
        // ClassCastException.
        return ((SpecAdapter) this.data).getValueAt(j, initial, target, velocity);
    }

    @Override
    public VectorValue getVelocityAt(long j, VectorValue initial, VectorValue target, VectorValue velocity) {
        return ((SpecAdapter) this.data).getVelocityAt(j, initial, target, velocity);
    }

    public final int width;
    public final int height;
    public final Object data;

    // Returns the cell value at (x, y).
    public byte getCell(int x, int y) {
        // Arguments are x then y, but the array is indexed row first; out-of-range values throw
        // ArrayIndexOutOfBoundsException.
        return ((byte[][]) this.data)[y][x];
    }

    // Sets the cell at (x, y) to the value.
    public void setCell(int x, int y, int value) {
        ((byte[][]) this.data)[y][x] = (byte) value;
    }

    /**
     * Stores 1 for true and 0 for false, the two values toString prints as digits.
     */
    public void setFlag(int x, int y, boolean passes) {
        ((byte[][]) this.data)[y][x] = (byte) (passes ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        switch (ByteMatrix.this.kind) {
            case ByteMatrix.kind_default: {
                int w = this.width;
                int h = this.height;
                // Reserves two characters per cell plus two; the newline after each row can exceed
                // this, and StringBuilder grows to fit.
                StringBuilder sb = new StringBuilder((w * 2 * h) + 2);
                for (int y = 0; y < h; y++) {
                    byte[] row = ((byte[][]) this.data)[y];
                    for (int x = 0; x < w; x++) {
                        byte b = row[x];
                        // A cell holding 0 or 1 prints as that digit and any other byte as blanks;
                        // a 2x1 grid holding 1 and 5 renders as " 1  " followed by a newline.
                        if (b == 0) {
                            sb.append(" 0");
                        } else if (b != 1) {
                            sb.append("  ");
                        } else {
                            sb.append(" 1");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            }
            default:
                // The animation kind has no grid, so it falls back to Object's identity string.
                return super.toString();
        }
    }
}
