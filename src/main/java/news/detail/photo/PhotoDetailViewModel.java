package news.detail.photo;

import androidx.lifecycle.ViewModel;

// Photo detail view model.
public final class PhotoDetailViewModel extends ViewModel {}
