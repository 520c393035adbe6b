/*
 * Fills wallet transaction rows from the transactions list: each row shows the amount with a
 * currency chosen by COUNTRYCODE, x.z's result for the created date and the two pattern strings,
 * and a label chosen by the type code. Context and prefs are captured from the parent in
 * onCreateViewHolder; RecyclerView creates a holder before binding it, so onBindViewHolder finds
 * them set.
 */
package app.recharge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.OrderSummaryBaseBinding;
import app.preferences.PreferenceStore;

import androidx.databinding.DataBindingUtil;
import b.z.x;

import com.galrara.R;
import com.galrara.api_model.TransactionModel;

import java.util.ArrayList;

public class TransactionAdapter extends RecyclerView.Adapter {

    public ArrayList<TransactionModel.Transactions> transactions = new ArrayList<>();
    public Context cntx;
    public PreferenceStore prefs;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        if (transactions != null)
            return transactions.size();
        else
            return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed on each holder creation from the parent, which gives onBindViewHolder its
        // context and prefs.
        cntx = parent.getContext();
        prefs = PreferenceStore.c(cntx);
        OrderSummaryBaseBinding baseBinding = (OrderSummaryBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(cntx), R.layout.item_wallet, parent, false);
        return new TransactionViewHolder(baseBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) holder;
        // "91" selects the rupee symbol with no space before the amount; any other code gives a "
        // $ " prefix, for example " $ 50".
        if (!prefs.e("COUNTRYCODE").equalsIgnoreCase("91")) {
            transactionViewHolder.binding.firstText.setText(new StringBuilder(" $ ").append(transactions.get(position).getAmount()).toString());
        } else {
            transactionViewHolder.binding.firstText.setText(new StringBuilder().append(cntx.getResources().getString(R.string.rs_symbol)).append(transactions.get(position).getAmount()).toString());
        }
        transactionViewHolder.binding.amountText.setText(new StringBuilder("").append(x.z(transactions.get(position).getCreated_date(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy, hh:mm a")).toString());
        // Codes "1" to "3" are labelled as debits, and "4" and "5" as credits. Any other code
        // leaves subtitleText as it was from the holder's previous binding.
        if (transactions.get(position).getType().equalsIgnoreCase("1")) {
            transactionViewHolder.binding.subtitleText.setText("Debited For Call");
        } else if (transactions.get(position).getType().equalsIgnoreCase("2")) {
            transactionViewHolder.binding.subtitleText.setText("Debited For Chat");
        } else if (transactions.get(position).getType().equalsIgnoreCase("3")) {
            transactionViewHolder.binding.subtitleText.setText("Debited For Report");
        } else if (transactions.get(position).getType().equalsIgnoreCase("4")) {
            transactionViewHolder.binding.subtitleText.setText("Credited For Recharge");
        } else if (transactions.get(position).getType().equalsIgnoreCase("5")) {
            transactionViewHolder.binding.subtitleText.setText("Credited For Referal Bonus");
        }
    }


    public class TransactionViewHolder extends RecyclerView.ViewHolder {

        public OrderSummaryBaseBinding binding;

        public TransactionViewHolder(OrderSummaryBaseBinding baseBinding) {
            super(baseBinding.getRoot());
            binding = baseBinding;
        }
    }
}
