package fr.calnofen.allexi.main.start

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.taxisorleans.android.R
import fr.calnofen.allexi.adapter.StartAdapter
import fr.calnofen.allexi.main.BaseActivity

/***
 * Accueil : les étapes se suivent par leurs boutons, puis l'écran principal s'ouvre
 */
class StartActivity : AppCompatActivity() {

    private lateinit var startPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start)

        startPager = findViewById(R.id.start_pager)
        // Une étape ne se quitte que par ses boutons
        startPager.isUserInputEnabled = false
        // Five steps, so valid indexes run from 0 to 4.
        startPager.adapter = StartAdapter(this, 5)
    }

    /***
     * Étape suivante si accepted ; un refus, ou la réponse à la dernière étape, ouvre l'écran principal
     */
    fun nextIndex(accepted: Boolean) {
        // For example, accepting on step 3 moves to step 4. On step 4, or after a refusal on any
        // step, the main screen opens.
        if (accepted && startPager.currentItem < startPager.adapter!!.itemCount - 1) {
            startPager.currentItem = startPager.currentItem + 1
        } else {
            startActivity(Intent(this, BaseActivity::class.java))
            // finish removes the start screen, so Back from the main screen does not return to it.
            finish()
        }
    }
}
