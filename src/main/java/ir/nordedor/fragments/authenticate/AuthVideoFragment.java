/*
 * Records a short front-camera video for authentication and hands it to the hosting
 * AuthenticateActivity for upload. CameraX binds a preview and an SD-quality VideoCapture to this
 * fragment's lifecycle. A record tap writes to video.mp4 in app storage, and a 15-second
 * CountDownTimer drives the progress bar and then stops the recording. The Finalize event builds a
 * ConfigFile for the file and plays the take back in videoView. The page field, written only by
 * pageState, decides which buttons show and what submit sends: "uploadSec" with the ConfigFile
 * after a take, or "doAuth" with auth moved to the pay step once the record has a video.
 */
package ir.nordedor.fragments.authenticate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Outline;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AnimationUtils;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Quality;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import ir.nordedor.R;
import ir.nordedor.activity.AuthenticateActivity;
import ir.nordedor.builder.MainFunctions;
import ir.nordedor.builder.PermissionManager;
import ir.nordedor.databinding.FragmentAuthenticateVideoBinding;
import ir.nordedor.model.Auth;
import ir.nordedor.model.ConfigFile;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AuthVideoFragment extends Fragment {
    /**
     * Page states: prepare, recording, recorded and uploaded. pageState stores the current one in
     * page and toggles the buttons to match.
     */
    private static final int PAGE_VIDEO_PREPARE = 0;
    private static final int PAGE_VIDEO_RECORDING = 1;
    private static final int PAGE_VIDEO_RECORDED = 2;
    private static final int PAGE_VIDEO_UPLOADED = 3;
    /**
     * Recording length in seconds; the timer runs TIMER * 1000 ms and ticks once per second.
     */
    public static final int TIMER = 15;
    public static final String BIND_AUTH = "ba";

    FragmentAuthenticateVideoBinding binding;
    Auth auth;
    private Context context;
    private PermissionManager permissionManager;
    private MainFunctions functions;
    private ExecutorService cameraExecutor;
    private VideoCapture videoCapture;
    /**
     * The active CameraX recording, cleared by stopRecording or by a finalize error.
     */
    private Recording recording;
    private MediaPlayer mediaPlayer;
    int page ;
    /**
     * This is a field of the fragment instance, so it survives view recreation and lets
     * onCreateView reopen on the recorded page.
     */
    boolean recorded = false;
    File file;
    /**
     * Describes the last successfully finalized take and is sent as the activity's object for
     * "uploadSec". It stays null before the first take and is reset after a failed one.
     */
    ConfigFile configFile;

    public static AuthVideoFragment newInstance(Auth auth) {
        AuthVideoFragment fragment = new AuthVideoFragment();
        Bundle args = new Bundle();
        args.putSerializable(BIND_AUTH, auth);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            auth =  (Auth) getArguments().getSerializable(BIND_AUTH);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = FragmentAuthenticateVideoBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        permissionManager = new PermissionManager(context);
        functions = new MainFunctions(context);

        // Clips the playback view to a rounded rectangle; the radius is read on each outline
        // request, so the shape follows size changes.
        binding.videoView.setClipToOutline(true);
        binding.videoView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int cornerRadius = getResources().getDimensionPixelSize(R.dimen.dimen_corner_radius);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });

        // Same rounded clipping for the live camera preview, so switching between the two views
        // keeps the shape.
        binding.previewView.setClipToOutline(true);
        binding.previewView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int cornerRadius = getResources().getDimensionPixelSize(R.dimen.dimen_corner_radius);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });

        // Shut down in onDestroy. The camera and recording callbacks in this file run on the main
        // executor, not on this one.
        cameraExecutor = Executors.newSingleThreadExecutor();

        // Binds only if camera permission is already granted. Otherwise videoCapture stays null
        // and a record tap logs an error and tries to bind again.
        startCamera();

        // Fills "{name}" with first and last name and "{code}" with the record's code in the text
        // the user reads on camera.
        binding.tvBase.setText(context.getString(R.string.auth_read_text).replace("{name}",auth.fname+" "+auth.lname).replace("{code}",auth.code));
        binding.cardProgress.setVisibility(View.INVISIBLE);

        // A record already flagged as having a video goes straight to the uploaded page, whatever
        // the recorded flag says.
        if (auth.authVideoAvail){
            pageState(PAGE_VIDEO_UPLOADED);
        }else {
            if (recorded){
                pageState(PAGE_VIDEO_RECORDED);
            }else {
                pageState(PAGE_VIDEO_PREPARE);
            }
        }


        // Re-record and record share one entry point; startRecording ignores taps while a
        // recording is running.
        binding.btnReRecord.setOnClickListener(v -> startRecording());
        binding.btnRecord.setOnClickListener(v -> startRecording());


        // Submit does nothing on the prepare and recording pages.
        binding.btnSubmit.setOnClickListener(v -> {
            if (page == PAGE_VIDEO_UPLOADED){
                // An uploaded video moves the record on to the pay step and sends the whole record
                // with "doAuth".
                auth.level = AuthenticateActivity.PAGE_PAY;
                AuthenticateActivity activity = (AuthenticateActivity) context;
                activity.object = auth;
                activity.API_Runner("doAuth");
            }else if (page == PAGE_VIDEO_RECORDED){
                AuthenticateActivity activity = (AuthenticateActivity) context;
                // After a local take, the ConfigFile built on finalize is what the activity
                // uploads.
                activity.object = configFile;
                activity.API_Runner("uploadSec");
            }
        });


        return view;
    }

    public void startCamera() {
        if (permissionManager.checkPermission("android.permission.CAMERA", 105)) {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(context);
            cameraProviderFuture.addListener(() -> {
                ProcessCameraProvider cameraProvider;
                try {
                    // The listener runs after the future completes, so get does not block here.
                    cameraProvider = cameraProviderFuture.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());

                    Recorder recorder = new Recorder.Builder()
                            .setQualitySelector(QualitySelector.from(Quality.SD))
                            .build();
                    videoCapture = VideoCapture.withOutput(recorder);

                    CameraSelector cameraSelector = new CameraSelector.Builder()
                            .requireLensFacing(CameraSelector.LENS_FACING_FRONT)
                            .build();
                    // Earlier use cases are unbound first, so a repeated startCamera call from a
                    // record tap does not stack a second set.
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(this, cameraSelector, preview, videoCapture);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure leaves videoCapture null, which startRecording treats as the
                    // not-initialized case.
                    videoCapture = null;
                }
            }, ContextCompat.getMainExecutor(context));
        }

    }

    public void startRecording() {
        // Audio permission is checked before anything else because the recording is started with
        // audio enabled.
        if (!permissionManager.checkPermission("android.permission.RECORD_AUDIO", 104)) {
            return;
        }
        // Ignores taps during a running take so a second recording is not started over the first.
        if (page == PAGE_VIDEO_RECORDING) {
            return;
        }


        // The page switches to recording, with its fade, before the capture check; the else branch
        // below reverts it.
        pageState(PAGE_VIDEO_RECORDING);
        if (recording != null) {
            recording.stop();
            recording = null;
        }

        binding.previewView.setVisibility(View.VISIBLE);
        binding.videoView.setVisibility(View.INVISIBLE);

        if (videoCapture != null) {
            // The file name is fixed, so each take replaces the previous video on disk.
            file = new File(context.getFilesDir(), "video.mp4");
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            FileOutputOptions fileOutputOptions = new FileOutputOptions.Builder(file).build();

            recording = ((Recorder) videoCapture.getOutput())
                    .prepareRecording(context, fileOutputOptions)
                    .withAudioEnabled()
                    .start(ContextCompat.getMainExecutor(context), videoRecordEvent -> {
                        if (videoRecordEvent instanceof VideoRecordEvent.Start) {
                            Log.i("DEBUG_TAG", "Recording started successfully");
                            // The countdown starts only when CameraX reports the start event, not
                            // at the tap.
                            startTimer();
                        } else if (videoRecordEvent instanceof VideoRecordEvent.Finalize) {
                            VideoRecordEvent.Finalize finalizeEvent = (VideoRecordEvent.Finalize) videoRecordEvent;
                            // On error, configFile is cleared and the page returns to prepare.
                            if (finalizeEvent.hasError()) {
                                Log.e("DEBUG_TAG", "Error finalizing video: " + finalizeEvent.getError());
                                recording = null;
                                configFile = null;
                                recorded = false;
                                fadeAnimation(binding.btnRecord, false);
                                pageState(PAGE_VIDEO_PREPARE);
                            } else {
                                Uri videoUri = finalizeEvent.getOutputResults().getOutputUri(); // دریافت URI فایل ویدئو
                                String videoPath = finalizeEvent.getOutputResults().getOutputUri().getPath(); // مسیر فایل ذخیره شده
                                Log.i("DEBUG_TAG", "Video saved at: " + videoPath);

                                // Builds the upload descriptor from the output URI, with format
                                // "video", type "auth" and an extension derived from the URI by
                                // functions.
                                configFile = new ConfigFile();
                                configFile.setFile(new File(videoUri.getPath()));
                                configFile.setUri(videoUri);
                                configFile.setFormat("video");
                                configFile.setType("auth");
                                configFile.setExtension(functions.getFileExtensionFromPath(videoUri));
                                Log.i("Debug <CodeCom.../>", "previewRecording: " + functions.getFileExtension(videoUri));

                                // Playback replaces the camera preview with the recorded take.
                                playRecordedVideo(videoPath);
                            }
                        }
                    });

        } else {
            Log.e("DEBUG_TAG", "VideoCapture is not initialized.");
            // Without a capture use case, the fade stops, the page returns to prepare and
            // startCamera is retried. The user has to tap record again.
            fadeAnimation(binding.btnRecord, false);
            pageState(PAGE_VIDEO_PREPARE);
            startCamera();
        }
    }

    public void stopRecording() {
        // Stopping is asynchronous: the Finalize event arrives later through the callback above
        // and either fills configFile or resets the page.
        if (recording != null) {
            recording.stop();
            recording = null;
        }
        binding.btnRecord.setText(context.getString(R.string.recording_ended));
        pageState(PAGE_VIDEO_RECORDED);
        fadeAnimation(binding.btnRecord, false);
        recorded = true;
    }

    private void startTimer() {
        // Example: with TIMER 15 and 9000 ms left, progress is (15000 − 9000) / 15000 × 100 = 40.
        // The label shows (9000 + 1000) / 1000 = 10 seconds.
        CountDownTimer timer = new CountDownTimer(TIMER * 1000L, 1000) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                binding.progress.setProgress((int) ((TIMER * 1000L - millisUntilFinished) / (float) (TIMER * 1000L) * 100));
                binding.btnRecord.setText(context.getString(R.string.recording) + " " + ((millisUntilFinished + 1000) / 1000) + " " + context.getString(R.string.second));
            }

            @Override
            public void onFinish() {
                // onTick does not fire at zero, so the bar is filled here. Stopping waits 200 ms
                // and runs only if a recording is still active.
                binding.progress.setProgress(binding.progress.getMax());
                binding.getRoot().postDelayed(() -> {
                    if (recording != null) {
                        stopRecording();
                    }
                }, 200);
            }
        };
        timer.start();
    }

    private void pageState(int pageCode) {
        // page is stored before the views change, so click handlers read the new state at once.
        // Only the recording case starts the fade; other cases leave clearing it to callers.
        this.page = pageCode;
        switch (pageCode) {
            case PAGE_VIDEO_PREPARE:
                binding.btnSubmit.setVisibility(View.INVISIBLE);
                binding.btnReRecord.setVisibility(View.INVISIBLE);
                binding.cardProgress.setVisibility(View.INVISIBLE);
                binding.btnRecord.setVisibility(View.VISIBLE);
                binding.btnRecord.setText(context.getString(R.string.record_video));
                break;
            case PAGE_VIDEO_RECORDING:
                fadeAnimation(binding.btnRecord, true);
                binding.btnSubmit.setVisibility(View.INVISIBLE);
                binding.btnReRecord.setVisibility(View.INVISIBLE);
                binding.cardProgress.setVisibility(View.VISIBLE);
                binding.btnRecord.setVisibility(View.VISIBLE);
                break;
            case PAGE_VIDEO_RECORDED:
                binding.btnRecord.setVisibility(View.INVISIBLE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnReRecord.setVisibility(View.VISIBLE);
                binding.cardProgress.setVisibility(View.INVISIBLE);
                binding.btnSubmit.setText(context.getString(R.string.upload_video));
                break;
            // Same layout as the recorded page except for the submit label; the submit handler
            // tells the two apart through page.
            case PAGE_VIDEO_UPLOADED:
                binding.btnRecord.setVisibility(View.INVISIBLE);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnReRecord.setVisibility(View.VISIBLE);
                binding.cardProgress.setVisibility(View.INVISIBLE);
                binding.btnSubmit.setText(context.getString(R.string.go_next));
                break;
        }
    }

    private void playRecordedVideo(String videoPath) {
        try {
            binding.previewView.setVisibility(View.INVISIBLE);
            binding.videoView.setVisibility(View.VISIBLE);

            SurfaceHolder holder = binding.videoView.getHolder();
            // A re-recorded take releases the previous player before a new one is built for the
            // same path.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(context, Uri.parse(videoPath));
            mediaPlayer.setDisplay(holder);
            // Playback starts only once the asynchronous prepare completes.
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A failure to set the data source is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * true starts the fade_in_out animation on the view; false clears whatever animation is
     * running.
     */
    private void fadeAnimation(View view, boolean shouldFade) {
        if (shouldFade) {
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_in_out));
        } else {
            view.clearAnimation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The executor and the player are released here. The camera binding ends with the fragment
        // lifecycle it was bound to.
        cameraExecutor.shutdown();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
