/*
 * A preference SeekBar from 0 to 16 stores its position p through Menu as p * 125, in steps from 0
 * to 2000, and labels it as that value over 1000. Position 0 shows Default. getMval seeds the bar
 * from the stored value, and user moves write back and relabel without redrawing any graph.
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
public class SeekBar6 extends Preference implements SeekBar.OnSeekBarChangeListener {
    private int mProgress = getMval();
    private int min = 0, max = 16, step = 1;
    private SeekBar mSeekBar;
    private TextView mTextView;

    public SeekBar6(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.seek_bar);
    }

    public SeekBar6(Context context) {
        this(context, null);
    }

    public SeekBar6(Context context, AttributeSet attrs) {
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
            // real_prog equals the bar position because min is 0 and step 1; position 8 stores
            // 1000 and shows 1.0.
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
        // Restores the bar and label to the last value seen here before a drag starts.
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
        // Position 16 reads 2000 / 1000f and is shown as 2.0; position 1 is shown as 0.125.
        if (prog == 0) mTextView.setText("Default");
        else mTextView.setText(prog2men(prog) / 1000f + "");
    }

    public static int prog2men(int prog) {
        return prog * 125;
    }

    public static int men2prog(int men) {
        // Integer division truncates stored values that are not multiples of 125, so 130 maps back
        // to position 1.
        return men / 125;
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
