package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

final class SpinnerSelectListener
  implements AdapterView.OnItemSelectedListener
{
  final ChargeHelper owner;
  final ArrayList labels;
  final ArrayList codes;

  SpinnerSelectListener(ChargeHelper paramChargeHelper, ArrayList paramArrayList1, ArrayList paramArrayList2)
  {
    this.owner = paramChargeHelper;
    this.labels = paramArrayList1;
    this.codes = paramArrayList2;
  }

  @Override
  public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    // labels and codes are parallel lists, so the position must exist in both; cardNo gets the
    // label, cardType the code.
    this.owner.cardNo = ((String)this.labels.get(paramInt));
    this.owner.cardType = ((String)this.codes.get(paramInt));
  }

  @Override
  public final void onNothingSelected(AdapterView paramAdapterView)
  {
  }
}
