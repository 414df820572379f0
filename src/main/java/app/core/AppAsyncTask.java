package app.core;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import com.google.android.gms.internal.ads.I7;
import com.google.android.gms.internal.ads.L4_2;
import com.google.android.gms.internal.ads.M4_2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

import exif.ExifData;
import imageprovider.CameraSource;
import imageprovider.CropSource;
import imageprovider.ImageCompressor;
import imageprovider.PickerProvider;
import adutil.AdLog;
import request.SearchRequest;
import text.StringUtil;
import ui.gallery.WallpaperPagerAdapter;
import update.VersionChecker;
import util.CollectionUtil;

/**
 * One task class for four jobs. The kind value chooses both the job and the type the owner is cast
 * to, so a mismatched owner throws ClassCastException.
 */
public final class AppAsyncTask extends AsyncTask {
    // 0: builds the ad page URL, 1: downloads an image to share,
    // 2: fetches version info, otherwise: compresses a picked image
    public final int kind;
    public final Object owner;

    public AppAsyncTask(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (kind) {
            case 0: {
                AdWebViewHolder adView = (AdWebViewHolder) owner;
                try {
                    // This waits at most 1000 ms for the ad data client. On timeout or failure,
                    // the field keeps its previous value, and the URL gets no ad data if that
                    // value is null.
                    adView.adDataClient = (L4_2) adView.adDataFuture.get(1000, TimeUnit.MILLISECONDS);
                } catch (InterruptedException | ExecutionException | TimeoutException e) {
                    AdLog.warn("", e);
                }
                Uri.Builder builder = new Uri.Builder();
                builder.scheme("https://").appendEncodedPath((String) I7.d.t());
                SearchRequest request = adView.request;
                builder.appendQueryParameter("query", request.query);
                builder.appendQueryParameter("pubId", request.pubId);
                builder.appendQueryParameter("mappver", request.appVersion);
                TreeMap treeMap = (TreeMap) request.extraParams;
                // TreeMap iterates in sorted key order, so the extra parameters follow the three
                // fixed ones alphabetically.
                for (String key : (Set<String>) treeMap.keySet()) {
                    builder.appendQueryParameter(key, (String) treeMap.get(key));
                }
                Uri uri = builder.build();
                L4_2 adDataClient = adView.adDataClient;
                if (adDataClient != null) {
                    try {
                        Context context = adView.context;
                        // If this step fails, the plain URI built above is used unchanged.
                        uri = L4_2.d(uri, adDataClient.b.e(context));
                    } catch (M4_2 e) {
                        AdLog.warn("Unable to process ad data", e);
                    }
                }
                return StringUtil.concat(adView.getBaseUrl(), "#", uri.getEncodedQuery());
            }
            case 1: {
                Bitmap bitmap;
                // Any failure, including a bad name, yields null, and onPostExecute then shows the
                // failure toast.
                String imageUrl = "https://images.example/gallery/" + ((String[]) params)[0];
                try {
                    URL url = new URL(imageUrl);
                    try (InputStream inputStream = url.openStream()) {
                        bitmap = BitmapFactory.decodeStream(inputStream);
                    }
                } catch (Exception e) {
                    Log.e("Error", String.valueOf(e.getMessage()));
                    e.printStackTrace();
                    bitmap = null;
                }
                return bitmap;
            }
            case 2: {
                HttpURLConnection httpURLConnection = null;
                String[] urls = (String[]) params;
                StringBuilder stringBuilder = new StringBuilder();
                try {
                    URL url = new URL(urls[0]);
                    httpURLConnection = (HttpURLConnection) url.openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    // Lines are joined without separators, which is harmless for a single JSON
                    // body. Any error returns null.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8"));
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            break;
                        }
                        stringBuilder.append(line);
                    }
                    bufferedReader.close();
                    return stringBuilder.toString();
                } catch (Exception e) {
                    Log.e("VersionChecker", "Error fetching version info", e);
                    return null;
                } finally {
                    // Disconnecting also closes the response stream that the reader wraps.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
            default: {
                Uri[] uris = (Uri[]) params;
                Uri uri = uris[0];
                ImageCompressor compressor = (ImageCompressor) owner;
                File file;
                try {
                    // The picked content is copied to a fixed cache file, which each run
                    // overwrites.
                    file = new File(compressor.getCacheDir(), "image_picker.png");
                    ParcelFileDescriptor openFileDescriptor = compressor.getContentResolver().openFileDescriptor(uri, "r");
                    if (openFileDescriptor != null) {
                        FileDescriptor fileDescriptor = openFileDescriptor.getFileDescriptor();
                        if (fileDescriptor != null) {
                            FileInputStream fileInputStream = new FileInputStream(fileDescriptor);
                            FileChannel channel = fileInputStream.getChannel();
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            FileChannel fileChannel = fileOutputStream.getChannel();
                            // The whole source is copied; the file stays null if no descriptor
                            // could be opened.
                            try {
                                fileChannel.transferFrom(channel, 0, channel.size());
                            } finally {
                                channel.close();
                                fileChannel.close();
                                openFileDescriptor.close();
                            }
                        } else {
                            file = null;
                        }
                    } else {
                        file = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                }
                if (file != null) {
                    File compressed = null;
                    int attempt = 0;
                    int previousAttempt = 0;
                    // Compresses harder on each pass until size and dimension limits are met
                    while (true) {
                        if (compressed != null) {
                            // Only the latest attempt's output is kept on disk.
                            compressed.delete();
                        }
                        compressed = compressor.compressImage(file, attempt);
                        if (compressed == null) {
                            // If a later level produces nothing, the previous level is redone and
                            // returned without rechecking the limits. Failing at level 0 gives
                            // null.
                            if (attempt > 0) {
                                return compressor.compressImage(file, previousAttempt);
                            }
                            break;
                        }
                        long maxFileSize = compressor.maxFileSize;
                        int nextAttempt;
                        if (maxFileSize > 0) {
                            long excess = compressed.length() - maxFileSize;
                            // The step grows with the excess. For a 1,000,000-byte limit and a
                            // 1,600,000-byte result, the excess is 600,000 > 512,000, so the next
                            // level is attempt + 2. Over 1,048,576 the step is 3; otherwise it is
                            // 1.
                            nextAttempt = (excess > 1048576 ? 3 : excess > 512000 ? 2 : 1) + attempt;
                        } else {
                            nextAttempt = attempt + 1;
                        }
                        // Only strictly larger files fail, so a result exactly at the limit
                        // passes.
                        boolean tooLarge = maxFileSize > 0 && compressed.length() - maxFileSize > 0;
                        if (!tooLarge) {
                            int maxWidth = compressor.maxWidth;
                            if (maxWidth > 0) {
                                int maxHeight = compressor.maxHeight;
                                if (maxHeight > 0) {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // This reads only the dimensions, without allocating pixels.
                                    // The check applies only when both limits are positive.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(compressed.getAbsolutePath(), options);
                                    tooLarge = options.outWidth > maxWidth || options.outHeight > maxHeight;
                                }
                            }
                        }
                        if (!tooLarge) {
                            try {
                                ExifData source = new ExifData(file);
                                ExifData target = new ExifData(compressed);
                                String[] exifTags = new String[19];
                                exifTags[0] = "FNumber";
                                exifTags[1] = "ExposureTime";
                                exifTags[2] = "ISOSpeedRatings";
                                exifTags[3] = "GPSAltitude";
                                exifTags[4] = "GPSAltitudeRef";
                                exifTags[5] = "FocalLength";
                                exifTags[6] = "GPSDateStamp";
                                exifTags[7] = "WhiteBalance";
                                exifTags[8] = "GPSProcessingMethod";
                                exifTags[9] = "GPSTimeStamp";
                                exifTags[10] = "DateTime";
                                exifTags[11] = "Flash";
                                exifTags[12] = "GPSLatitude";
                                exifTags[13] = "GPSLatitudeRef";
                                exifTags[14] = "GPSLongitude";
                                exifTags[15] = "GPSLongitudeRef";
                                exifTags[16] = "Make";
                                exifTags[17] = "Model";
                                exifTags[18] = "Orientation";
                                for (String tag : (List<String>) CollectionUtil.listOf(exifTags)) {
                                    // Only tags present in the original are copied to the
                                    // compressed file.
                                    if (source.getAttribute(tag) != null) {
                                        target.setAttribute(tag, source.getAttribute(tag));
                                    }
                                }
                                target.saveAttributes();
                            } catch (Exception e) {
                                // A failure here still returns the compressed file, just without
                                // the copied tags.
                                Log.e("ExifDataCopier", new StringBuilder("Error preserving Exif data on selected image: ").append(e).toString());
                            }
                            return compressed;
                        }
                        // previousAttempt holds the last level that produced a file, for the
                        // fallback above.
                        previousAttempt = attempt;
                        attempt = nextAttempt;
                    }
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (kind) {
            case 0: {
                String url = (String) result;
                WebView webView = ((AdWebViewHolder) this.owner).webView;
                if (webView != null && url != null) {
                    webView.loadUrl(url);
                }
                break;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) result;
                WallpaperPagerAdapter wallpaperPagerAdapter = (WallpaperPagerAdapter) this.owner;
                if (bitmap != null) {
                    Context context = wallpaperPagerAdapter.context;
                    try {
                        File cacheDir = context.getCacheDir();
                        File imagesDir = new File(cacheDir, "images");
                        imagesDir.mkdirs();
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(imagesDir).append("/");
                        StringBuilder fileName = new StringBuilder();
                        long now = System.currentTimeMillis();
                        // The name comes from the current time, so two shares in the same second
                        // write to the same file.
                        fileName.append(new SimpleDateFormat("HH:mm:ss_yyyy-MM-dd_ss", Locale.getDefault()).format(new Date(now))).append(".jpg");
                        FileOutputStream fileOutputStream = new FileOutputStream(stringBuilder.append(fileName.toString()).toString());
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                        File sharedCacheDir = context.getCacheDir();
                        File sharedImagesDir = new File(sharedCacheDir, "images");
                        File sharedFile = new File(sharedImagesDir, fileName.toString());
                        // The authority and the cache "images" directory must match the provider
                        // set up for this package, or getUriForFile throws.
                        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", sharedFile);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/*");
                        intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                        // Lets the receiving app read the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        context.startActivity(Intent.createChooser(intent, "Share via"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(wallpaperPagerAdapter.context, "Failed to download image", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                String response = (String) result;
                VersionChecker versionChecker = (VersionChecker) this.owner;
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int versionCode = json.getInt("versionCode");
                        String versionName = json.getString("versionName");
                        boolean forceUpdate = json.getBoolean("forceUpdate");
                        // The update dialog appears only when the remote versionCode is strictly
                        // newer than the installed one.
                        if (versionChecker.context.getPackageManager().getPackageInfo(versionChecker.context.getPackageName(), 0).versionCode < versionCode) {
                            VersionChecker.showUpdateDialog(versionChecker, versionName, forceUpdate);
                        } else {
                            Toast.makeText(versionChecker.context, "App is up to date", Toast.LENGTH_SHORT).show();
                        }
                        // Returning here skips the failure toast. A missing key or bad JSON falls
                        // through to it.
                        return;
                    } catch (Exception e) {
                        Log.e("VersionChecker", "Error parsing version info", e);
                    }
                }
                Toast.makeText(versionChecker.context, "Failed to check for updates", Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                File file = (File) result;
                super.onPostExecute(file);
                PickerProvider provider = (ImageCompressor) this.owner;
                if (file != null) {
                    Uri fromFile = Uri.fromFile(file);
                    ImagePickerActivity imagePickerActivity = provider.activity;
                    // On success, the temporary camera and crop files are deleted and their
                    // references cleared before the result URI is handed on.
                    CameraSource cameraSource = imagePickerActivity.cameraProvider;
                    if (cameraSource != null) {
                        File cameraFile = cameraSource.imageFile;
                        if (cameraFile != null) {
                            cameraFile.delete();
                        }
                        cameraSource.imageFile = null;
                    }
                    CropSource cropSource = imagePickerActivity.mCropProvider;
                    File croppedFile = cropSource.croppedImageFile;
                    if (croppedFile != null) {
                        croppedFile.delete();
                    }
                    cropSource.croppedImageFile = null;
                    imagePickerActivity.setImageResult(fromFile);
                } else {
                    provider.showError(2131951706);
                }
                break;
            }
        }
    }
}
