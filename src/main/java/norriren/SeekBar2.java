/*
 * A preference row holds a SeekBar from 0 to 60 whose position maps to a stored value from -30 to
 * +30 through prog2men and men2prog. Values are kept in Menu, keyed by the preference key. getMval
 * seeds mProgress, and each user move writes back through setMval and updates the label. A changed
 * value also redraws the gamma and tone graphs.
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
public class SeekBar2 extends Preference implements SeekBar.OnSeekBarChangeListener {
    private int mProgress = getMval();
    private int min = 0, max = 60, step = 1;
    private SeekBar mSeekBar;
    private TextView mTextView;

    public SeekBar2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.seek_bar);
    }

    public SeekBar2(Context context) {
        this(context, null);
    }

    public SeekBar2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        mSeekBar = view.findViewById(R.id.seek_bar);
        // With min 0 and step 1 this is 60, so bar positions equal progress values.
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
            // For example, bar position 45 gives real_prog 45, which is shown and stored as 15.
            int real_prog = min + step * progress;
            mSeekBar.setProgress(real_prog);
            setInf(real_prog);
            setMval(real_prog);
            if (real_prog != this.mProgress) {
                this.mProgress = real_prog;
                // Each graph's static view stays null until one has been constructed, so the
                // resulting NullPointerException is swallowed; the value is already stored by
                // then.
                try {
                GammaGraph.refreshGraph();
                } catch (NullPointerException e) {}
                try {
                ToneGraph.refreshGraph();
                } catch (NullPointerException e) {}
            }
        }
    }

    /*
    *
    *  This is called whenever the user first touches the SeekBar.
    * */
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Snaps the bar and label back to the last stored progress when a drag begins.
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
        mTextView.setText(prog2men(prog) + "");
    }

    public int prog2men(int prog) {
        return prog - 30;
    }

    public int men2prog(int men) {
        return men + 30;
    }

    public void setMval(int menVal) {
        Menu.setValue(getKey(), prog2men(menVal));
    }

    public int getMval() {
        return men2prog(Menu.getValue(getKey()));
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        // The XML default must be an integer string; if it is missing, requireNonNull throws.
        return Integer.parseInt(Objects.requireNonNull(a.getString(index)));
    }
}
