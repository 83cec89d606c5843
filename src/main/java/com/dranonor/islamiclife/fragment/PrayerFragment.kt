/*
 * Shows today's prayer schedule for the location saved in SessionManager, calculated by the Azan
 * library with the Karachi Hanafi method. onCreateView fills in the five prayer times, sunrise and
 * sunset as 12-hour text, then works out which prayer comes next and how long remains until it,
 * and finally looks up the city name and loads a banner ad. The next-prayer step stores the
 * current hour and minute in fields that the countdown methods read. It also copies labels that
 * setPrayerTimes has already written, so the two must run in that order. Each bell button flips an
 * on/off string for its prayer in the "notification" shared preferences and swaps its own icon and
 * tag.
 */
package com.dranonor.islamiclife.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.azan.Azan
import com.azan.AzanTimes
import com.azan.Method
import com.azan.astrologicalCalc.Location
import com.azan.astrologicalCalc.SimpleDate
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.dranonor.islamiclife.R
import com.dranonor.islamiclife.SessionManager
import com.dranonor.islamiclife.activity.MainActivity
import com.dranonor.islamiclife.databinding.FragmentPrayerBinding
import com.dranonor.islamiclife.model.PrayerTimeModel

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Listens for clicks on its own five bell buttons; onClick tells them apart by view id.
 */
class PrayerFragment : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView; every method below dereferences it with !!, so they only work after the
     * view has been created.
     */
    private var binding: FragmentPrayerBinding? = null
    private var adView: AdView? = null
    val TAG = "prayer_frag"
    /**
     * Current hour (0–23) and minute, captured by nextPrayerNameAndTime and read by
     * calculateNextPrayerRemainingTime as the start of the countdown.
     */
    private var currentHour24hrs = 0
    private var hour12hrs = 0
    private var currentMinutes = 0

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrayerBinding.inflate(inflater, container, false)
        val root = binding!!.root
        MainActivity.fragmentName = "Prayer"
        val cal = GregorianCalendar() // use system time zone and today date
        val today = SimpleDate(cal)
        // Latitude and longitude come from SessionManager, the same values that getCityName
        // geocodes.
        val location = Location(
            SessionManager.getLat(requireContext()).toDouble(), SessionManager.getLng(
                requireContext()
            ).toDouble(), 6.0, 0
        )


        //calculate prayer times according to the Karachi method with hanafi madhab
        val azan = Azan(location, Method.KARACHI_HANAF)

        // get day prayer times
        val prayerTimes = azan.getPrayerTimes(today)


        // Imsaak is only logged; nothing on screen uses it.
        val imsaak_today = azan.getImsaak(today)
        Log.d(TAG, "onCreateView: imsaak_today: $imsaak_today")

        // setPrayerTimes must run first, because for Asr, Maghrib and Isha the next-prayer card
        // copies the labels it writes.
        setPrayerTimes(prayerTimes)
        nextPrayerNameAndTime(prayerTimes)
        val calendar = Calendar.getInstance()
        // Only the label of the Dhuhr row changes on Fridays; its time is still the calculated
        // Dhuhr time.
        if (calendar[Calendar.DAY_OF_WEEK] == Calendar.FRIDAY) {
            binding!!.duhr.text = "Jumma"
        } else {
            binding!!.duhr.text = "Dhuhr"
        }

        // setup alarms
        binding!!.alarmFajr.setOnClickListener(this)
        binding!!.alarmDhuhr.setOnClickListener(this)
        binding!!.alarmAsr.setOnClickListener(this)
        binding!!.alarmMaghrib.setOnClickListener(this)
        binding!!.alarmIsha.setOnClickListener(this)
        // Without an address with a locality, or with the geocoder unreachable, no city is shown.
        // Geocoder.getFromLocation blocks, and this runs on the main thread during view creation.
        getCityName()

        //ads
        val adRequest = AdRequest.Builder().build()
        binding!!.adView.loadAd(adRequest)
        return root
    }

    // get city name from lat&lng
    private fun getCityName() {
        val geocoder = Geocoder(
            requireContext(), Locale.getDefault()
        )
        // At most one result is requested, and an IOException is logged and treated the same as no
        // result.
        val addresses: List<Address>? = try {
            geocoder.getFromLocation(
                SessionManager.getLat(
                    requireContext()
                ).toDouble(),
                SessionManager.getLng(requireContext()).toDouble(),
                1
            )
        } catch (e: IOException) {
            Log.e(TAG, "getCityName: " + e.message)
            null
        }
        // A null list, an empty list or an address without a locality all return early and leave
        // the city label as it was.
        val cityName: String = addresses?.firstOrNull()?.locality ?: return
        binding!!.cityName.text = cityName
    }

    // get next prayer Name & Time
    private fun nextPrayerNameAndTime(prayerTimes: AzanTimes) {
        val calendar: Calendar = Calendar.getInstance()
        currentHour24hrs =
            calendar.get(Calendar.HOUR_OF_DAY) // Returns the hour in 24 hour  format of current time
        hour12hrs =
            calendar.get(Calendar.HOUR) // Returns the hour in 12 hour  format of current time
        currentMinutes =
            calendar.get(Calendar.MINUTE) // Returns the minutes in  60 format of current time
        // Minutes since midnight make the times comparable as plain integers; for example, Asr at
        // 15:40 becomes 940.
        val listUp = ArrayList<PrayerTimeModel>()

        // Add all prayer times to list as minutes since midnight
        listUp.add(
            PrayerTimeModel(
                prayerTimes.fajr().hour * 60 + prayerTimes.fajr().minute,
                "Fajr"
            )
        )
        listUp.add(
            PrayerTimeModel(
                prayerTimes.thuhr().hour * 60 + prayerTimes.thuhr().minute,
                "Dhuhr"
            )
        )
        listUp.add(
            PrayerTimeModel(
                prayerTimes.assr().hour * 60 + prayerTimes.assr().minute,
                "Asr"
            )
        )
        listUp.add(
            PrayerTimeModel(
                prayerTimes.maghrib().hour * 60 + prayerTimes.maghrib().minute,
                "Magrib"
            )
        )
        listUp.add(
            PrayerTimeModel(
                prayerTimes.ishaa().hour * 60 + prayerTimes.ishaa().minute,
                "Isha"
            )
        )


        // Prayers still ahead today
        val filterList = ArrayList<PrayerTimeModel>()

        // collect the prayers that are not yet due
        var i = 0
        var x = 0
        // i walks through listUp, while x points at the entry just added to filterList so it can
        // be logged.
        while (i < listUp.size) {
            Log.d(
                TAG,
                "nextPrayerNameAndTime: upPrayerHour__all: " + listUp[i].dif + "    upPrayerName: " + listUp[i].prayerName
            )
            // A prayer that falls on the current minute still counts as ahead (>=) and shows 0
            // minutes to go. Every kept entry is shifted by the same amount (currentMinutes minus
            // the hour times 60), so the kept entries stay in clock order and getMinValue still
            // finds the earliest one. At 13:05 (785), Dhuhr at 12:20 (740) is dropped and Asr at
            // 15:40 (940) is kept.
            if (listUp[i].dif >= (currentHour24hrs * 60) + currentMinutes) {
                val prayerTimeModel = PrayerTimeModel(
                    listUp[i].dif - (currentHour24hrs * 60) + currentMinutes,
                    listUp[i].prayerName
                )
                filterList.add(prayerTimeModel)
                Log.d(
                    TAG,
                    "nextPrayerNameAndTime: upPrayerHour: " + filterList[x].dif + "    upPrayerName: " + filterList[x].prayerName
                )
                x++
            }
            i++
        }
        // An empty list means the current time is past Isha, which the else branch handles.
        if (filterList.size != 0) {

            // get next prayer name
            binding!!.upcomingPrayerName.text = filterList[getMinValue(filterList)].prayerName
            // The cases match the names stored in listUp, so the Maghrib case has to use the same
            // "Magrib" spelling.
            when (filterList[getMinValue(filterList)].prayerName) {
                "Fajr" -> {
                    calculateNextPrayerRemainingTime(prayerTimes.fajr().hour, prayerTimes.fajr().minute)
                    // Fajr is written with its 24-hour hour unchanged and always marked AM,
                    // without the 12-hour checks used for Dhuhr.
                    binding!!.upcomingPrayerTime.text =
                        prayerTimes.fajr().hour.toString() + ":" + prayerTimes.fajr().minute.toString().padStart(2, '0') + " AM"
                }
                "Dhuhr" ->{
                    calculateNextPrayerRemainingTime(prayerTimes.thuhr().hour, prayerTimes.thuhr().minute)
                    // Uses the same 12-hour rule as setPrayerTimes, so 13:05 shows as "1:05 PM"
                    // and 12:20 as "12:20 PM".
                    if (prayerTimes.thuhr().hour > 12) {
                        binding!!.upcomingPrayerTime.text =
                            "" + (prayerTimes.thuhr().hour - 12) + ":" + prayerTimes.thuhr().minute.toString().padStart(2, '0') + " PM"
                    } else if (prayerTimes.thuhr().hour == 12) {
                        binding!!.upcomingPrayerTime.text =
                            "" + prayerTimes.thuhr().hour + ":" + prayerTimes.thuhr().minute.toString().padStart(2, '0') + " PM"
                    } else {
                        binding!!.upcomingPrayerTime.text =
                            "" + prayerTimes.thuhr().hour + ":" + prayerTimes.thuhr().minute.toString().padStart(2, '0') + " AM"
                    }

                }
                "Asr" -> {
                    calculateNextPrayerRemainingTime(prayerTimes.assr().hour,prayerTimes.assr().minute)

                    // Asr, Maghrib and Isha show the 12-hour text that setPrayerTimes wrote.
                    binding!!.upcomingPrayerTime.text = binding!!.asrPrayerTime.text
                }
                "Magrib" -> {
                     calculateNextPrayerRemainingTime(prayerTimes.maghrib().hour, prayerTimes.maghrib().minute)
                binding!!.upcomingPrayerTime.text = binding!!.maghribPrayerTime.text
                }
                "Isha" -> {
                     calculateNextPrayerRemainingTime(prayerTimes.ishaa().hour, prayerTimes.ishaa().minute)
                binding!!.upcomingPrayerTime.text = binding!!.ishaPrayerTime.text
           }
            }
        } else {
            // today's no more prayers left to pray, next prayer will be fajr of next day.
            binding!!.upcomingPrayerName.text = "Fajr"
            // Fajr is earlier on the clock than now here, so the countdown depends on difference
            // wrapping a negative hour count back past midnight.
            calculateNextPrayerRemainingTime(prayerTimes.fajr().hour,prayerTimes.fajr().minute)
            binding!!.upcomingPrayerTime.text =
                "" + prayerTimes.fajr().hour + ":" + prayerTimes.fajr().minute.toString().padStart(2, '0') + " AM"
        }
    }

    // calculate next prayer remaining time
  private  fun calculateNextPrayerRemainingTime(hour: Int, minute: Int){
      // Both times are built with the deprecated java.sql.Time(hour, minute, second) constructor
      // in local time; difference reads only their hour and minute.
      val time1: java.sql.Time = java.sql.Time(currentHour24hrs , currentMinutes, 0)
      val time2: java.sql.Time = java.sql.Time(hour, minute, 0)
      difference(time1, time2)
    }
    //displays Next Prayer remaining time

    fun difference(start: java.sql.Time, stop: java.sql.Time) {
        // dateOut starts at local midnight, so its hour and minute read back the differences
        // written into them. From 13:05 to Asr at 15:40 this gives 2 hours and 35 minutes. From
        // 21:05 to Fajr at 5:10, the hour difference 5 - 21 = -16 rolls into the previous day and
        // reads back as 8, giving 8 hours and 5 minutes.
        val dateOut = java.sql.Time(0, 0, 0)
        if (start.minutes > stop.minutes) {
            stop.hours = stop.hours -1

            stop.minutes = stop.minutes + 60
        }
        // hours are set first so that a negative minute count borrows from them
        dateOut.hours = stop.hours - start.hours
        dateOut.minutes = stop.minutes - start.minutes

        binding!!.upcomingPrayerRemainingTime.text =
            "" + dateOut.hours + " hours and " + dateOut.minutes + " minutes to go"
    }

    // index of the prayer with the lowest difference, i.e. the next one left to pray today
    fun getMinValue(prayerTimeModels: ArrayList<PrayerTimeModel>): Int {
        // Returns -1 for an empty list, but the only caller checks that the list is not empty
        // first. On a tie the earlier index wins because the comparison is strict.
        if (prayerTimeModels.size == 0) return -1
        var indexMin = 0
        for (i in 1 until prayerTimeModels.size) {
            if (prayerTimeModels[i].dif < prayerTimeModels[indexMin].dif) indexMin = i
        }
        return indexMin
    }

    /**
     * Writes each prayer time as 12-hour text: hours above 12 lose 12 and get PM, hour 12 stays as
     * it is with PM, and the rest get AM, with minutes padded to two digits. So 13:05 becomes
     * "1:05 PM", 12:20 becomes "12:20 PM" and 11:50 becomes "11:50 AM". Sunrise and Fajr are
     * always marked AM and sunset always PM, without these checks.
     */
    private fun setPrayerTimes(prayerTimes: AzanTimes) {
        Log.d(
            TAG, "setPrayerTimes: hour: ${prayerTimes.assr().hour}" +
                    "   minute: ${prayerTimes.assr().minute}" +
                    "    second: ${prayerTimes.assr().second}"
        )
        Log.d(TAG, "setPrayerTimes: dhuhr: " + prayerTimes.assr().hour)

        //set prayer Times
        binding!!.sunriseTime.text =prayerTimes.shuruq().hour .toString() + ":" + prayerTimes.shuruq().minute.toString().padStart(2, '0') + " AM"
        // The sunset label is built from the Maghrib time.
        binding!!.sunsetTime.text ="" +(prayerTimes.maghrib().hour - 12) + ":" + prayerTimes.maghrib().minute.toString().padStart(2, '0') + " PM"

        if (prayerTimes.thuhr().hour > 12) {
            binding!!.dhuhrPrayerTime.text =
                "" + (prayerTimes.thuhr().hour - 12) + ":" + prayerTimes.thuhr().minute.toString().padStart(2, '0') + " PM"
        } else if (prayerTimes.thuhr().hour == 12) {
            binding!!.dhuhrPrayerTime.text =
                "" + prayerTimes.thuhr().hour + ":" + prayerTimes.thuhr().minute.toString().padStart(2, '0') + " PM"
        } else {
            binding!!.dhuhrPrayerTime.text =
                "" + prayerTimes.thuhr().hour + ":" + prayerTimes.thuhr().minute.toString().padStart(2, '0') + " AM"
        }
        if (prayerTimes.assr().hour > 12) {
            binding!!.asrPrayerTime.text =
                "" + (prayerTimes.assr().hour - 12) + ":" + prayerTimes.assr().minute.toString().padStart(2, '0') + " PM"
        } else if (prayerTimes.assr().hour == 12) {
            binding!!.asrPrayerTime.text =
                "" + prayerTimes.assr().hour + ":" + prayerTimes.assr().minute.toString().padStart(2, '0') + " PM"
        } else {
            binding!!.asrPrayerTime.text =
                "" + prayerTimes.assr().hour + ":" + prayerTimes.assr().minute.toString().padStart(2, '0') + " AM"
        }
        if (prayerTimes.maghrib().hour > 12) {
            binding!!.maghribPrayerTime.text =
                "" + (prayerTimes.maghrib().hour - 12) + ":" + prayerTimes.maghrib().minute.toString().padStart(2, '0') + " PM"
        } else if (prayerTimes.maghrib().hour == 12) {
            binding!!.maghribPrayerTime.text =
                "" + prayerTimes.maghrib().hour + ":" + prayerTimes.maghrib().minute.toString().padStart(2, '0') + " PM"
        } else {
            binding!!.maghribPrayerTime.text =
                "" + prayerTimes.maghrib().hour + ":" + prayerTimes.maghrib().minute.toString().padStart(2, '0') + " AM"
        }
        if (prayerTimes.ishaa().hour > 12) {
            binding!!.ishaPrayerTime.text =
                "" + (prayerTimes.ishaa().hour - 12) + ":" + prayerTimes.ishaa().minute.toString().padStart(2, '0') + " PM"
        } else if (prayerTimes.ishaa().hour == 12) {
            binding!!.ishaPrayerTime.text =
                "" + prayerTimes.ishaa().hour + ":" + prayerTimes.ishaa().minute.toString().padStart(2, '0') + " PM"
        } else {
            binding!!.ishaPrayerTime.text =
                "" + prayerTimes.ishaa().hour + ":" + prayerTimes.ishaa().minute.toString().padStart(2, '0') + " AM"
        }
        binding!!.fajrPrayerTime.text =
            "" + prayerTimes.fajr().hour + ":" + prayerTimes.fajr().minute.toString().padStart(2, '0') + " AM"
    }

    /**
     * Each bell flips its stored preference first, then swaps its icon based on its view tag. Only
     * a tag equal to "inactive" switches it to active; any other tag, including no tag, switches
     * it to off. The icon follows the tag, not the stored value.
     */
    override fun onClick(view: View?) {

        //setup alarm
        when (view?.id) {
            R.id.alarm_fajr -> {
                setAlarm("fajr")
                if (binding!!.alarmFajr.tag == "inactive") {
                    binding!!.alarmFajr.setImageResource(R.drawable.ic_notifications_active)
                    binding!!.alarmFajr.tag = "active"
                } else {
                    binding!!.alarmFajr.setImageResource(R.drawable.ic_notifications_off)
                    binding!!.alarmFajr.tag = "inactive"
                }
            }
            R.id.alarm_dhuhr -> {
                setAlarm("dhuhr")
                if (binding!!.alarmDhuhr.tag == "inactive") {
                    binding!!.alarmDhuhr.setImageResource(R.drawable.ic_notifications_active)
                    binding!!.alarmDhuhr.tag = "active"
                } else {
                    binding!!.alarmDhuhr.setImageResource(R.drawable.ic_notifications_off)
                    binding!!.alarmDhuhr.tag = "inactive"
                }
            }
            R.id.alarm_asr -> {
                setAlarm("asr")
                if (binding!!.alarmAsr.tag == "inactive") {
                    binding!!.alarmAsr.setImageResource(R.drawable.ic_notifications_active)
                    binding!!.alarmAsr.tag = "active"
                } else {
                    binding!!.alarmAsr.setImageResource(R.drawable.ic_notifications_off)
                    binding!!.alarmAsr.tag = "inactive"
                }
            }
            R.id.alarm_maghrib -> {
                // Passes "magrib", the spelling that setAlarm maps to todayMaghrib.
                setAlarm("magrib")
                if (binding!!.alarmMaghrib.tag == "inactive") {
                    binding!!.alarmMaghrib.setImageResource(R.drawable.ic_notifications_active)
                    binding!!.alarmMaghrib.tag = "active"
                } else {
                    binding!!.alarmMaghrib.setImageResource(R.drawable.ic_notifications_off)
                    binding!!.alarmMaghrib.tag = "inactive"
                }
            }
            R.id.alarm_isha -> {
                setAlarm("isha")
                if (binding!!.alarmIsha.tag == "inactive") {
                    binding!!.alarmIsha.setImageResource(R.drawable.ic_notifications_active)
                    binding!!.alarmIsha.tag = "active"
                } else {
                    binding!!.alarmIsha.setImageResource(R.drawable.ic_notifications_off)
                    binding!!.alarmIsha.tag = "inactive"
                }
            }
        }
    }

    // Flips the "notification" setting that HomeFragment reads before it sets this prayer's
    // alarm: "" and "on" mean on.
    private fun setAlarm(prayerName: String) {
        // Any name not listed, not only "isha", maps to todayIsha.
        val key = when (prayerName) {
            "fajr" -> "todayFajr"
            "dhuhr" -> "todayDhuhr"
            "asr" -> "todayAsr"
            "magrib" -> "todayMaghrib"
            else -> "todayIsha"
        }
        val preferences = requireContext().getSharedPreferences("notification", Context.MODE_PRIVATE)
        // A missing key reads as the default "", so the first tap on a prayer stores "off"; a
        // stored value other than "" or "on" flips to "on".
        val stored = preferences.getString(key, "")
        val isOn = stored == "" || stored == "on"
        // apply() writes the change asynchronously, so the icon update in onClick does not wait
        // for it.
        preferences.edit().putString(key, if (isOn) "off" else "on").apply()
    }
}
