/*
 * Converts a picked URI into a filesystem path string by choosing a PathExtractor for its kind:
 * document tree URIs first, then document URIs by authority, then other URIs by scheme. Its output
 * is the path string that DirectoryCreator receives in StorageFolderPicker's result chain.
 */
package app.storage;

import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.Optional;
import java.util.function.Function;

import java.util.List;

import lib.common.ViewUtils;
import core.uri.ContentPathExtractor;
import core.uri.DownloadsPathExtractor;
import core.uri.ExternalStoragePathExtractor;
import core.uri.FilePathExtractor;
import core.uri.MediaPathExtractor;
import core.uri.PathExtractor;
import core.uri.TreeUriPathExtractor;
import core.uri.UnsupportedUriException;
import core.uri.UriPathResolver;

public final class UriResolver implements Function {
    public final StorageFolderPicker picker;

    public UriResolver(StorageFolderPicker picker) {
        this.picker = picker;
    }

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        Uri uri = (Uri) obj;
        UriPathResolver resolver = picker.pathResolver;
        // A null URI throws NullPointerException with this message before any lookup takes place.
        com.google.common.base.Preconditions.checkNotNull(uri, "Must provide uri!");
        PathExtractor extractor;
        if (ViewUtils.isSdkAtLeast(21)) {
            // A document tree URI has exactly the segments "tree" and the tree id.
            List<String> pathSegments = uri.getPathSegments();
            // For example, tree/X qualifies, while tree/X/document/Y has four segments and falls
            // through to the document checks.
            if (pathSegments.size() == 2 && "tree".equals(pathSegments.get(0))) {
                extractor = new TreeUriPathExtractor(resolver.context);
                return extractor.getPath(uri);
            }
        }
        if (ViewUtils.isSdkAtLeast(19) && DocumentsContract.isDocumentUri(resolver.context, uri)) {
            // A null authority becomes empty so that the switch cannot throw NullPointerException;
            // it then lands in the default case.
            String authority = Optional.ofNullable(uri.getAuthority()).orElse("");
            switch (authority) {
                case "com.android.providers.downloads.documents":
                    extractor = new DownloadsPathExtractor(resolver.context);
                    break;
                case "com.android.externalstorage.documents":
                    extractor = new ExternalStoragePathExtractor();
                    break;
                case "com.android.providers.media.documents":
                    extractor = new MediaPathExtractor(resolver.context);
                    break;
                default:
                    // Document URIs from any other provider are rejected rather than guessed.
                    throw new UnsupportedUriException(uri, "Unknown authority=" + uri.getAuthority());
            }
        } else {
            // The scheme gets the same null guard as the authority, and any scheme other than file
            // or content throws UnsupportedUriException.
            String scheme = Optional.ofNullable(uri.getScheme()).orElse("");
            switch (scheme) {
                case "file":
                    extractor = new FilePathExtractor();
                    break;
                case "content":
                    extractor = new ContentPathExtractor(resolver.context);
                    break;
                default:
                    throw new UnsupportedUriException(uri,
                            String.format("Scheme=%s authority=%s", uri.getScheme(), uri.getAuthority()));
            }
        }
        // Every branch above that does not throw or return leaves exactly one extractor set.
        return extractor.getPath(uri);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
