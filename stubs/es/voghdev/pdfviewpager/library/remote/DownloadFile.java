package es.voghdev.pdfviewpager.library.remote;

/**
 * Stand-in for pdfviewpager's download (not served by any reachable registry): fetches a URL into
 * a file and reports to its listener.
 */
public interface DownloadFile {

    void download(String url, String destinationPath);

    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
