/*
 * Keeps ChargeHelper's card fields in step with the spinner. The selected position indexes both
 * lists, so labels and codes must be the same length and in the same order.
 */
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

  SpinnerSelectListener(ChargeHelper helper, ArrayList labelList, ArrayList codeList)
  {
    this.owner = helper;
    this.labels = labelList;
    this.codes = codeList;
  }

  @Override
  public final void onItemSelected(AdapterView parent, View view, int position, long id)
  {
    // cardNo gets the label, which GameCardCallback later sends as the card type.
    this.owner.cardNo = ((String)this.labels.get(position));
    this.owner.cardType = ((String)this.codes.get(position));
  }

  @Override
  public final void onNothingSelected(AdapterView parent)
  {
  }
}
