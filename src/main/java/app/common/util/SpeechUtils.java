/*
 * Keeps one TextToSpeech engine in a static singleton. init() releases any existing engine and
 * builds a new one, speak() reads text only after init has run, and release() stops and shuts the
 * engine down. Setup finishes asynchronously in the listener, which sets Chinese and logs when
 * that language is unavailable.
 */
package app.common.util;

import android.speech.tts.TextToSpeech;

import com.welbelor.jdxs.module.TSApplication;

import java.util.Locale;

import log.StatLogger;
public class SpeechUtils {

  private static SpeechUtils instance;
  private TextToSpeech tts;

  private SpeechUtils() {
    tts = new TextToSpeech(TSApplication.getInstance(), new TextToSpeech.OnInitListener() {
      @Override
      public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
          int result = tts.setLanguage(Locale.CHINA);
          if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            StatLogger.log("不支持朗读功能");
          }
        }
      }
    });
  }

  private void shutdownTts() {
    if (tts != null) {
      tts.stop();
      tts.shutdown();
      tts = null;
    }
  }

  public static void release() {
    if (instance != null) {
      instance.shutdownTts();
      instance = null;
    }
  }

  public static void init() {
    release();
    instance = new SpeechUtils();
  }

  private void speakText(String text) {
    // 负责朗读文本
    if (tts != null) {
      // QUEUE_FLUSH drops anything playing or queued, so each call replaces the previous
      // utterance.
      tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
  }

  public static void speak(String text) {
    if (instance != null) {
      instance.speakText(text);
    }
  }
}
