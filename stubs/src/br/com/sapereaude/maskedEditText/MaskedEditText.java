// Stand-in for MaskedEditText (br.com.sapereaude.maskedEditText), which no registry serves: an EditText whose getRawText() gives what was typed without the mask's spaces and separators.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** No mask is drawn; getRawText() keeps only the digits of the text. */
public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getRawText() {
        return String.valueOf(getText()).replaceAll("[^0-9]", "");
    }
}
