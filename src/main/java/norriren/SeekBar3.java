/*
 * This follows the same preference pattern with a SeekBar from 0 to 76, but position 0 means the
 * stored value 0 and is labelled Default. Any other position p is stored through Menu as p + 24,
 * giving the range 25 to 100, and is shown divided by 100. Unlike SeekBar2, it does not redraw any
 * graph when the value changes.
 */
package norriren;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.preference.Preference;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Objects;

@RequiresApi(api = Build.VERSION_CODES.O)
public class SeekBar3 extends Preference implements SeekBar.OnSeekBarChangeListener {
    private int mProgress = getMval();
    private int min = 0, max = 76, step = 1;
    private SeekBar mSeekBar;
    private TextView mTextView;

    public SeekBar3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.seek_bar);
    }

    public SeekBar3(Context context) {
        this(context, null);
    }

    public SeekBar3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        mSeekBar = view.findViewById(R.id.seek_bar);
        mSeekBar.setMax((max - min) / step);
        mSeekBar.setProgress(mProgress);
        mSeekBar.setOnSeekBarChangeListener(this);

        mTextView = view.findViewById(R.id.text);
        setInf(mProgress);
    }

    /*
    *
    *  This is called whenever the progress of the SeekBar changes.
    * */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) { // if the change comes from user
            // min is 0 and step 1, so real_prog equals the bar position; for example, 26 is stored
            // as 50 and shown as 0.5.
            int real_prog = min + step * progress;
            mSeekBar.setProgress(real_prog);
            setInf(real_prog);
            setMval(real_prog);
            if (real_prog != this.mProgress) {
                this.mProgress = real_prog;
            }
        }
    }

    /*
    *
    *  This is called whenever the user first touches the SeekBar.
    * */
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Restores the last stored position and its label when a drag starts.
        mSeekBar.setProgress(this.mProgress);
        setInf(this.mProgress);
    }

    /*
    *
    *  This is called whenever the user finishes moving the SeekBar.
    * */
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setInf(int prog) {
        // Float division labels position 1 as 0.25 and position 76 as 1.0.
        if (prog == 0) mTextView.setText("Default");
        else mTextView.setText(prog2men(prog) / 100f + "");
    }

    public static int prog2men(int prog) {
        // Zero stays zero in both directions, so the default survives a round trip; other values
        // shift by 24.
        return (prog == 0) ? 0 : prog + 24;
    }

    public static int men2prog(int men) {
        // A stored 50 gives back position 26, and a stored 0 stays at position 0.
        return (men == 0) ? 0 : men - 24;
    }

    public void setMval(int menVal) {
        Menu.setValue(getKey(), prog2men(menVal));
    }

    public int getMval() {
        return men2prog(Menu.getValue(getKey()));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return Integer.parseInt(Objects.requireNonNull(a.getString(index)));
    }
}
