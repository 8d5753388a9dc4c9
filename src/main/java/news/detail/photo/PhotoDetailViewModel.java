package news.detail.photo;

import f.n.a0;

// Photo detail view model.
public final class PhotoDetailViewModel extends a0 {}
