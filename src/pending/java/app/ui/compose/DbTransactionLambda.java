/*
 * A single Function1 whose behaviour depends on index; both paths use the one stored String
 * argument.
 */
package app.ui.compose;

import Re.Function1;

import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries;

public final class DbTransactionLambda implements Function1 {
    public final int index;
    public final String argument;

    public DbTransactionLambda(String argument, int index) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {

        switch (index) {
            case 0:
                R1.I_2 receiver = (R1.I_2) value;
                String text = argument;

                // Index 0 calls R1.F_2.d with 1 before R1.F_2.e gets the argument and the same
                // receiver, then returns Unit.
                R1.F_2.d(receiver, 1);
                R1.F_2.e(text, receiver);
                return Ce.Unit.INSTANCE;
            // Any nonzero index casts the value to t5.e_2 and returns the result of
            // IdentitiesQueries.f.
            default:
                String value1 = argument;
                t5.e_2 cursor = (t5.e_2) value;


                return IdentitiesQueries.f(value1, cursor);
        }
    }
}
