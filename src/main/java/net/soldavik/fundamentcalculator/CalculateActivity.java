/*
 * Shows a calculator screen for one of eight shapes, picked by the integer extra "CAL_N" in the
 * launching intent and kept in calculateNum. onCreate loads a banner ad, reads that number, and
 * calls getResourses, which binds the views, shows only the input fields and picture the chosen
 * shape uses, and wires the button. Each press runs calculate, which switches on calculateNum
 * again, parses the visible fields as floats, and writes area, length and concrete volume, or a
 * diagonal, into tvResult. Inputs are read as centimetres: results are divided by 100, 10000 or
 * 1000000 before being printed with the m, m2 and m3 labels.
 */
package net.soldavik.fundamentcalculator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CalculateActivity extends AppCompatActivity {

    Button btCalculate;
    TextView tvResult, tvDimension;
    EditText etLenghtA, etWidthB, etHeightH, etThikT1, etThikT2, etIndent;
    ImageView ivImage;
    LinearLayout llResult, llMain;
    AdView mAdView;
    Context mContext;

    /**
     * Shape number from the intent; getResourses and calculate switch on it with the same case
     * numbers, so a new shape needs a matching case in both. Any value outside 1 to 8 matches no
     * case in either switch.
     */
    int calculateNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square);
        showAds();

        // A launching intent without "CAL_N" yields the default 0.
        calculateNum = getIntent().getIntExtra("CAL_N", 0);
        if (calculateNum == 0) {
            // finish only asks for the activity to close; onCreate does not return here, so
            // getResourses still runs with calculateNum 0, and no case in either switch matches
            // it.
            finish();
        }

        mContext = this;

        getResourses();
    }

    private void showAds() {

        // Load a banner ad
        mAdView = findViewById(R.id.adView);
        // The layout must contain a view with id adView, or loadAd fails on a null reference
        // before any other setup runs.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void getResourses() {
        llMain = findViewById(R.id.llMain);
        etLenghtA = findViewById(R.id.etLenghtA);
        etWidthB = findViewById(R.id.etWidthB);
        etHeightH = findViewById(R.id.etHeightH);
        etThikT2 = findViewById(R.id.etThikT2);
        etThikT1 = findViewById(R.id.etThikT1);
        etIndent = findViewById(R.id.etIndent);
        ivImage = findViewById(R.id.ivImage);

        btCalculate = findViewById(R.id.btCalculate);
        btCalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Float.parseFloat throws NumberFormatException on text it cannot read, and
                    // that exception ends calculate before any result is written.
                    calculate();
                } catch (NumberFormatException e) {
                    // Text that is not a number, such as ".", gives no result, as an empty field does.
                }
            }
        });
        llResult = findViewById(R.id.llResult);
        tvResult = findViewById(R.id.tvResult);
        // The result panel starts hidden; calculate shows it only after inputs pass its checks.
        llResult.setVisibility(View.GONE);
        // Visibility set here decides which fields the user can fill; calculate reads only the
        // fields that its own case for the same number uses, so the two switches must stay in
        // step. Text typed into a field that is later hidden is ignored.
        switch (calculateNum) {
            case 1:
                etLenghtA.setVisibility(View.VISIBLE);
                etWidthB.setVisibility(View.VISIBLE);
                etHeightH.setVisibility(View.VISIBLE);
                etThikT1.setVisibility(View.VISIBLE);
                etThikT2.setVisibility(View.GONE);
                etIndent.setVisibility(View.GONE);
                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.s1));
                break;
            case 2:
                etLenghtA.setVisibility(View.VISIBLE);
                etWidthB.setVisibility(View.VISIBLE);
                etHeightH.setVisibility(View.VISIBLE);
                etThikT1.setVisibility(View.VISIBLE);
                etThikT2.setVisibility(View.VISIBLE);
                etIndent.setVisibility(View.GONE);
                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.s2));
                break;
            case 3:
                etLenghtA.setVisibility(View.VISIBLE);
                etWidthB.setVisibility(View.VISIBLE);
                etHeightH.setVisibility(View.VISIBLE);
                etThikT1.setVisibility(View.VISIBLE);
                etThikT2.setVisibility(View.VISIBLE);
                etIndent.setVisibility(View.VISIBLE);
                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.s3));
                break;
            case 4:
                etLenghtA.setVisibility(View.VISIBLE);
                etWidthB.setVisibility(View.VISIBLE);
                etHeightH.setVisibility(View.VISIBLE);
                etThikT1.setVisibility(View.VISIBLE);
                etThikT2.setVisibility(View.VISIBLE);
                etIndent.setVisibility(View.GONE);
                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.s4));
                break;
            case 5:
                etLenghtA.setVisibility(View.VISIBLE);
                etWidthB.setVisibility(View.VISIBLE);
                etHeightH.setVisibility(View.VISIBLE);
                etThikT1.setVisibility(View.VISIBLE);
                etThikT2.setVisibility(View.VISIBLE);
                etIndent.setVisibility(View.VISIBLE);
                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.s5));
                break;
            case 6:
                etLenghtA.setVisibility(View.VISIBLE);
                etWidthB.setVisibility(View.VISIBLE);
                etHeightH.setVisibility(View.VISIBLE);
                etThikT1.setVisibility(View.VISIBLE);
                etThikT2.setVisibility(View.VISIBLE);
                etIndent.setVisibility(View.GONE);
                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.s6));
                break;

            // The plain rectangle needs only length, width and height.
            case 7:
                etLenghtA.setVisibility(View.VISIBLE);
                etWidthB.setVisibility(View.VISIBLE);
                etHeightH.setVisibility(View.VISIBLE);
                etThikT1.setVisibility(View.GONE);
                etThikT2.setVisibility(View.GONE);
                etIndent.setVisibility(View.GONE);
                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.s7));
                break;

            // The diagonal needs only the two sides.
            case 8:
                etLenghtA.setVisibility(View.VISIBLE);
                etWidthB.setVisibility(View.VISIBLE);
                etHeightH.setVisibility(View.GONE);
                etThikT1.setVisibility(View.GONE);
                etThikT2.setVisibility(View.GONE);
                etIndent.setVisibility(View.GONE);
                ivImage.setImageDrawable(getResources().getDrawable(R.drawable.s8));
                break;
        }

    }

    private void calculate() {
        // q and the b1/b2 pair are used only by the cases that show the indent and second
        // thickness fields; v is the single thickness of case 1.
        float a, b, h, v, q, b1, b2;
        // Hidden until a case below passes its checks, so no earlier result outlives its inputs.
        llResult.setVisibility(View.GONE);

        switch (calculateNum) {
            case 1:
                // Each case first checks that every field it needs is non-empty, because
                // Float.parseFloat throws on an empty string.
                if (!etLenghtA.getText().toString().isEmpty()
                        && !etWidthB.getText().toString().isEmpty()
                        && !etHeightH.getText().toString().isEmpty()
                        && !etThikT1.getText().toString().isEmpty()) {

                    a = Float.parseFloat(etLenghtA.getText().toString());
                    b = Float.parseFloat(etWidthB.getText().toString());
                    h = Float.parseFloat(etHeightH.getText().toString());
                    v = Float.parseFloat(etThikT1.getText().toString());
                    // Empty or non-positive input gives no result: the panel stays hidden.
                    if (a > 0 && b > 0 && h > 0 && v > 0) {
                        llResult.setVisibility(View.VISIBLE);

                        // Outer rectangle minus the inner rectangle shrunk by the thickness on
                        // each side, giving the area of a closed ring. Example a=600, b=400, v=40:
                        // 240000 - 520*320 = 73600 cm2.
                        float s1 = (a * b) - (((a - (v * 2)) * (b - 2 * v)));

                        // Outer perimeter, 2*600 + 2*400 = 2000 cm for the example, printed as
                        // 20.00 m.
                        double sk1 = (2 * a) + (2 * b);

                        double v1 = s1 * h;

                        // Adds 3 percent to the area: 73600 * 1.03 = 75808 cm2, which the next
                        // line turns into 7.58 m2.
                        double area = s1 + 0.03 * s1;
                        area = area / 10000;
                        double tapeLength = sk1 / 100;
                        // Same 3 percent on the volume, then cm3 to m3; with h=50, 73600*50*1.03 /
                        // 1000000 gives 3.79 m3.
                        double volume = (v1 + 0.03 * v1) / 1000000;
                        // String.format here uses the device default locale, so the decimal
                        // separator may be a comma; each line pairs a localized label with a value
                        // rounded to two places.
                        tvResult.setText(String.format("%s: %.2f m2 \n %s: %.2f m \n%s: %.2f m3 \n", getString(R.string.Base_area), area, getString(R.string.Length_of_the_whole_tape), tapeLength, getString(R.string.Total_volume_of_concrete), volume));
                    }


                }
                break;
            case 2:
                if (!etLenghtA.getText().toString().isEmpty()
                        && !etWidthB.getText().toString().isEmpty()
                        && !etHeightH.getText().toString().isEmpty()
                        && !etThikT1.getText().toString().isEmpty()
                        && !etThikT2.getText().toString().isEmpty()) {
                    a = Float.parseFloat(etLenghtA.getText().toString());
                    b = Float.parseFloat(etWidthB.getText().toString());
                    h = Float.parseFloat(etHeightH.getText().toString());
                    b1 = Float.parseFloat(etThikT1.getText().toString());
                    b2 = Float.parseFloat(etThikT2.getText().toString());
                    if (a > 0 && b > 0 && h > 0 && b1 > 0 && b2 > 0) {
                        llResult.setVisibility(View.VISIBLE);
                        // Ring area plus one strip of thickness b2 spanning the inner width b -
                        // 2*b1. Example a=600, b=400, b1=40, b2=30: 73600 + 30*320 = 83200 cm2.
                        float s1 = (a * b) - (((a - (b1 * 2)) * (b - (2 * b1)))) + (b2 * (b - 2 * b1));
                        // The tape length adds the inner width once for the strip: 2000 + 320 =
                        // 2320 cm, printed as 23.20 m.
                        double sk1 = (2 * a) + (2 * b) + (b - 2 * b1);

                        double v1 = s1 * h;
                        double area = s1 + 0.03 * s1;
                        area = area / 10000;
                        double tapeLength = sk1 / 100;
                        double volume = (v1 + 0.03 * v1) / 1000000;
                        tvResult.setText(String.format("%s: %.2f m2 \n %s: %.2f m \n%s: %.2f m3 \n", getString(R.string.Base_area), area, getString(R.string.Length_of_the_whole_tape), tapeLength, getString(R.string.Total_volume_of_concrete), volume));
                    }
                }
                break;
            case 3:
                if (!etLenghtA.getText().toString().isEmpty()
                        && !etWidthB.getText().toString().isEmpty()
                        && !etHeightH.getText().toString().isEmpty()
                        && !etThikT1.getText().toString().isEmpty()
                        && !etThikT2.getText().toString().isEmpty()
                        && !etIndent.getText().toString().isEmpty()) {
                    a = Float.parseFloat(etLenghtA.getText().toString());
                    b = Float.parseFloat(etWidthB.getText().toString());
                    h = Float.parseFloat(etHeightH.getText().toString());
                    b1 = Float.parseFloat(etThikT1.getText().toString());
                    b2 = Float.parseFloat(etThikT2.getText().toString());
                    q = Float.parseFloat(etIndent.getText().toString());
                    if (a > 0 && b > 0 && h > 0 && b1 > 0 && b2 > 0 && q > 0) {
                        llResult.setVisibility(View.VISIBLE);
                        // Case 2 area plus a b2-wide piece of length q; with q=100 the example
                        // gives 83200 + 3000 = 86200 cm2.
                        float s1 = (a * b) - (((a - (b1 * 2)) * (b - (2 * b1)))) + (b2 * (b - 2 * b1)) + (b2 * q);
                        // Adds q to case 2's length: 2320 + 100 = 2420 cm.
                        double sk1 = (2 * a) + (2 * b) + (b - 2 * b1) + q;

                        double v1 = s1 * h;
                        double area = s1 + 0.03 * s1;
                        area = area / 10000;
                        double tapeLength = sk1 / 100;
                        double volume = (v1 + 0.03 * v1) / 1000000;
                        tvResult.setText(String.format("%s: %.2f m2 \n %s: %.2f m \n%s: %.2f m3 \n", getString(R.string.Base_area), area, getString(R.string.Length_of_the_whole_tape), tapeLength, getString(R.string.Total_volume_of_concrete), volume));
                    }
                }
                break;
            case 4:
                if (!etLenghtA.getText().toString().isEmpty()
                        && !etWidthB.getText().toString().isEmpty()
                        && !etHeightH.getText().toString().isEmpty()
                        && !etThikT1.getText().toString().isEmpty()
                        && !etThikT2.getText().toString().isEmpty()) {
                    a = Float.parseFloat(etLenghtA.getText().toString());
                    b = Float.parseFloat(etWidthB.getText().toString());
                    h = Float.parseFloat(etHeightH.getText().toString());
                    b1 = Float.parseFloat(etThikT1.getText().toString());
                    b2 = Float.parseFloat(etThikT2.getText().toString());

                    if (a > 0 && b > 0 && h > 0 && b1 > 0 && b2 > 0) {
                        llResult.setVisibility(View.VISIBLE);
                        // Multiplication binds tighter than addition, so only the strip term is
                        // doubled, giving two inner strips: 73600 + 9600*2 = 92800 cm2 for the
                        // example.
                        float s1 = (a * b) - (((a - (b1 * 2)) * (b - (2 * b1)))) + (b2 * (b - 2 * b1)) * 2;
                        // Both strips add the inner width to the length: 2000 + 2*320 = 2640 cm.
                        double sk1 = (2 * a) + (2 * b) + 2 * (b - 2 * b1);

                        double v1 = s1 * h;
                        double area = s1 + 0.03 * s1;
                        area = area / 10000;
                        double tapeLength = sk1 / 100;
                        double volume = (v1 + 0.03 * v1) / 1000000;
                        tvResult.setText(String.format("%s: %.2f m2 \n %s: %.2f m \n%s: %.2f m3 \n", getString(R.string.Base_area), area, getString(R.string.Length_of_the_whole_tape), tapeLength, getString(R.string.Total_volume_of_concrete), volume));
                    }
                }
                break;
            case 5:
                if (!etLenghtA.getText().toString().isEmpty()
                        && !etWidthB.getText().toString().isEmpty()
                        && !etHeightH.getText().toString().isEmpty()
                        && !etThikT1.getText().toString().isEmpty()
                        && !etThikT2.getText().toString().isEmpty()
                        && !etIndent.getText().toString().isEmpty()) {
                    a = Float.parseFloat(etLenghtA.getText().toString());
                    b = Float.parseFloat(etWidthB.getText().toString());
                    h = Float.parseFloat(etHeightH.getText().toString());
                    b1 = Float.parseFloat(etThikT1.getText().toString());
                    b2 = Float.parseFloat(etThikT2.getText().toString());
                    q = Float.parseFloat(etIndent.getText().toString());
                    if (a > 0 && b > 0 && h > 0 && b1 > 0 && b2 > 0 && q > 0) {
                        llResult.setVisibility(View.VISIBLE);
                        // One inner strip plus two pieces of length q; only the b2*q term is
                        // doubled. Example with q=100: 73600 + 9600 + 6000 = 89200 cm2.
                        float s1 = (a * b) - (((a - (b1 * 2)) * (b - (2 * b1)))) + (b2 * (b - 2 * b1)) + (b2 * q) * 2;
                        // One inner width plus two q lengths: 2000 + 320 + 200 = 2520 cm.
                        double sk1 = (2 * a) + (2 * b) + (b - 2 * b1) + 2 * q;

                        double v1 = s1 * h;
                        double area = s1 + 0.03 * s1;
                        area = area / 10000;
                        double tapeLength = sk1 / 100;
                        double volume = (v1 + 0.03 * v1) / 1000000;
                        tvResult.setText(String.format("%s: %.2f m2 \n %s: %.2f m \n%s: %.2f m3 \n", getString(R.string.Base_area), area, getString(R.string.Length_of_the_whole_tape), tapeLength, getString(R.string.Total_volume_of_concrete), volume));
                    }
                }
                break;
            case 6:
                if (!etLenghtA.getText().toString().isEmpty()
                        && !etWidthB.getText().toString().isEmpty()
                        && !etHeightH.getText().toString().isEmpty()
                        && !etThikT1.getText().toString().isEmpty()
                        && !etThikT2.getText().toString().isEmpty()) {
                    a = Float.parseFloat(etLenghtA.getText().toString());
                    b = Float.parseFloat(etWidthB.getText().toString());
                    h = Float.parseFloat(etHeightH.getText().toString());
                    b1 = Float.parseFloat(etThikT1.getText().toString());
                    b2 = Float.parseFloat(etThikT2.getText().toString());
                    if (a > 0 && b > 0 && h > 0 && b1 > 0 && b2 > 0) {
                        llResult.setVisibility(View.VISIBLE);

                        // Uses the same area and length formulas as case 4.
                        float s1 = (a * b) - (((a - (b1 * 2)) * (b - (2 * b1)))) + (b2 * (b - 2 * b1)) * 2;
                        double sk1 = (2 * a) + (2 * b) + 2 * (b - 2 * b1);

                        double v1 = s1 * h;
                        double area = s1 + 0.03 * s1;
                        area = area / 10000;
                        double tapeLength = sk1 / 100;
                        double volume = (v1 + 0.03 * v1) / 1000000;
                        tvResult.setText(String.format("%s: %.2f m2 \n %s: %.2f m \n%s: %.2f m3 \n", getString(R.string.Base_area), area, getString(R.string.Length_of_the_whole_tape), tapeLength, getString(R.string.Total_volume_of_concrete), volume));
                    }
                }
                break;

            case 7:
                if (!etLenghtA.getText().toString().isEmpty()
                        && !etWidthB.getText().toString().isEmpty()
                        && !etHeightH.getText().toString().isEmpty()
                ) {
                    a = Float.parseFloat(etLenghtA.getText().toString());
                    b = Float.parseFloat(etWidthB.getText().toString());
                    h = Float.parseFloat(etHeightH.getText().toString());

                    if (a > 0 && b > 0 && h > 0) {
                        llResult.setVisibility(View.VISIBLE);

                        // A solid rectangle: area is length times width, and unlike cases 1 to 6
                        // no 3 percent is added to the area or the volume. Example a=600, b=400,
                        // h=20: 240000 cm2.
                        float s1 = a * b;
                        double sk1 = 2 * a + 2 * b;
                        double v1 = s1 * h;

                        // Perimeter 2000 cm gives 20.00 m; volume 240000*20 / 1000000 gives 4.80
                        // m3.
                        double perimeter = sk1 / 100;
                        double volume = v1 / 1000000;
                        // The area is converted inline from cm2, 240000 / 10000 = 24.00 m2, and
                        // the middle label is the slab perimeter instead of the tape length.
                        tvResult.setText(String.format("%s: %.2f m2 \n %s: %.2f m \n%s: %.2f m3 \n", getString(R.string.Base_area), s1 / 10000, getString(R.string.Slab_perimeter), perimeter, getString(R.string.Total_volume_of_concrete), volume));
                    }
                }
                break;
            case 8:

                if (!etLenghtA.getText().toString().isEmpty() && !etWidthB.getText().toString().isEmpty()
                ) {
                    a = Float.parseFloat(etLenghtA.getText().toString());
                    b = Float.parseFloat(etWidthB.getText().toString());
                    if (a > 0 && b > 0) {
                        llResult.setVisibility(View.VISIBLE);

                        // Pythagoras on the two sides; a=300, b=400 gives sqrt(90000 + 160000) =
                        // 500 cm.
                        double diagonalCm = Math.sqrt((a * a) + (b * b));

                        double diagonal = diagonalCm / 100;
                        // Only one value is shown for this shape, 500 cm printed as 5.00 m.
                        tvResult.setText(String.format("%s: %.2f m", getString(R.string.Diagonal_length), diagonal));
                    }
                }
                break;
        }
    }
}
