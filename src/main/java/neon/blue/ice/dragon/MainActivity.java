/*
 * Shows a full-width progress bar on a dark background, then loads the default theme file into a
 * scene synchronously in onCreate. The bar reports the result: the theme's name and 100 on
 * success, or 0 when no model comes back. The scene context is kept in a field so onDestroy can
 * stop it.
 */
package neon.blue.ice.dragon;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.engine.parser.scene.SceneContext;
import com.telbenex.base.constants.AppConfig;
import com.telbenex.base.download.AppsFlyerInit;
import com.telbenex.base.download.StorageUtils;
import com.telbenex.launcher.widget.TextProgressBar;

import theme_engine.ThemeParserConfig;
import theme_engine.ThemeXMLParser;
import theme_engine.model.BaseModel;
import theme_engine.script.ScriptEngine;

/**
 * Starts attribution, then loads the default theme into a scene; the progress bar shows the
 * theme's name once it is loaded.
 */
public class MainActivity extends Activity {
    private SceneContext sceneContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attribution gets the application rather than the activity and starts before any view is
        // built.
        AppsFlyerInit.initAppsFlyer(getApplication(), AppConfig.FLAG_ON_PRIMARY);

        TextProgressBar progressBar = new TextProgressBar(this);
        progressBar.setGravity(Gravity.CENTER);
        progressBar.setTextSize(24);
        progressBar.setTextColor(Color.WHITE);
        getWindow().getDecorView().setBackgroundColor(0xFF0B2545);
        setContentView(progressBar, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        ScriptEngine scriptEngine = new ScriptEngine();
        // The same script engine goes to both the scene and the parser, so the functions and
        // objects the parser registers are the ones the scene runs.
        sceneContext = new SceneContext(this, scriptEngine);
        ThemeXMLParser parser = new ThemeXMLParser(scriptEngine, new ThemeParserConfig());
        // The path is the default theme's download directory plus its file name.
        BaseModel theme = parser.parseFile(
                StorageUtils.getDownloadDir(this, AppConfig.THEME_DEFAULT) + "/" + AppConfig.THEME_DEFAULT,
                sceneContext);
        if (theme != null) {
            progressBar.setText(theme.getName());
            progressBar.setProgress(100);
        } else {
            progressBar.setProgress(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the scene made in onCreate before the activity's own teardown runs.
        sceneContext.stop();
        super.onDestroy();
    }
}
