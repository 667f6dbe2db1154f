package com.calnera.calculator580pro.game;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.calnera.calculator580pro.R;

/**
 * The menu's small game: the bird falls, a tap on the screen lifts it; touching the top or the
 * ground starts it again from the middle. The pause button stops and resumes it.
 */
public class GameActivity extends AppCompatActivity {
    private static final long FRAME_MS = 20;
    private static final float GRAVITY = 0.6f, FLAP = -11f;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private View gameView;
    private ImageView bird, pauseButton;
    private float birdY, speed;
    private boolean paused;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            step();
            handler.postDelayed(this, FRAME_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        gameView = findViewById(R.id.gameView);
        bird = findViewById(R.id.image_bird);
        pauseButton = findViewById(R.id.pauseButton);
        gameView.setOnClickListener(v -> {
            if (!paused) speed = FLAP;
        });
        pauseButton.setOnClickListener(v -> setPaused(!paused));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!paused) handler.post(frame);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(frame);
        super.onPause();
    }

    private void setPaused(boolean pause) {
        paused = pause;
        pauseButton.setImageResource(pause ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
        handler.removeCallbacks(frame);
        if (!pause) handler.post(frame);
    }

    /** One frame: the bird's speed grows with gravity; out of the field the round starts again. */
    void step() {
        float limit = (gameView.getHeight() - bird.getHeight()) / 2f;
        speed += GRAVITY;
        birdY += speed;
        if (limit > 0 && Math.abs(birdY) > limit) {
            birdY = 0;
            speed = 0;
        }
        bird.setTranslationY(birdY);
    }
}
