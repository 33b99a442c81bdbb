/*
 * Reopens a saved translation by handing its source text and result to the translator screen as
 * extras. It then finishes the current screen, so back does not return to this list. The adapter's
 * context has to be an Activity for that cast.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prirevia.englishtonepalitranslator.englishtonepali.transhubinc.app_data_English_Nepali_Translate.activity_English_Nepali_Translate.TranslatorActivity_English_Nepali_Translate;

import app.search.model.SearchHistoryItem;

public class OpenTranslatorClickListener implements View.OnClickListener {

    public final RecentSearchAdapter adapter;
    public final SearchHistoryItem item;

    public OpenTranslatorClickListener(RecentSearchAdapter adapter, SearchHistoryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.context, TranslatorActivity_English_Nepali_Translate.class);
        intent.putExtra("wordtran", item.fromText);
        intent.putExtra("wordtranresult", item.toText);
        adapter.context.startActivity(intent);
        ((Activity) adapter.context).finish();
    }
}
