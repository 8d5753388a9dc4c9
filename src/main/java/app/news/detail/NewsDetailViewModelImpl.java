package app.news.detail;

/**
 * Concrete subclass of NewsDetailViewModel that adds no members of its own.
 */
public final class NewsDetailViewModelImpl extends NewsDetailViewModel {
}
